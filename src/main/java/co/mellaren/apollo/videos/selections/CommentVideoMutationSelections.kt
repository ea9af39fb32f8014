package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.VideoCommentStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.VideoComment

import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r

object CommentVideoMutationSelections {
  /**
   * __typename is fetched next to the fragment so the response can be checked against
   * possibleTypes, where only VideoComment qualifies. This list must stay above _root, which reads
   * it during initialization.
   */
  private val videoCommentSelections: List<r> = listOf(h0.c.a.d.l("__typename",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), run {
    val possibleTypes = listOf("VideoComment")
    m("VideoComment", possibleTypes, emptyList(), VideoCommentStubSelections.root)
  })

  private val _root: List<r> = listOf(h0.c.a.d.l("commentVideo", n.b(VideoComment.type), null,
      emptyList(),
      listOf(h0.c.a.d.j("parentId", h0.c.a.d.t("parentId")),
      h0.c.a.d.j("text", h0.c.a.d.t("text")), 
      h0.c.a.d.j("videoId", h0.c.a.d.t("videoId"))), videoCommentSelections))

  val root: List<r>
    get() = _root
}

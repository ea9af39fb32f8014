package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.VideoCommentStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.VideoComment

import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r

object LikeVideoCommentMutationSelections {
  /**
   * This list must stay declared above _root, which embeds it during initialization.
   */
  private val videoCommentSelections: List<r> = listOf(h0.c.a.d.l("__typename",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), run {
    val possibleTypes = listOf("VideoComment")
    m("VideoComment", possibleTypes, emptyList(), VideoCommentStubSelections.root)
  })

  /**
   * The comment argument here is videoCommentId, whereas the delete mutation uses commentId. Each
   * name must match its own field's argument in the schema.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("likeVideoComment", n.b(VideoComment.type),
      null, emptyList(), listOf(h0.c.a.d.j("videoCommentId",
      h0.c.a.d.t("videoCommentId")), h0.c.a.d.j("videoId", h0.c.a.d.t("videoId"))),
      videoCommentSelections))

  val root: List<r>
    get() = _root
}

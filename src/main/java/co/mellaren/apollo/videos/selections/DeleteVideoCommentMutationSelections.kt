package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.VideoComment

import h0.c.a.d.n
import h0.c.a.d.r

object DeleteVideoCommentMutationSelections {
  private val idSelections: List<r> = listOf(h0.c.a.d.l("id", n.b(UUID.type), null, emptyList(),
      emptyList(), emptyList()))

  /**
   * Only the id of the deleted comment is read back. Both commentId and videoId are passed as
   * arguments.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("deleteVideoComment", n.b(VideoComment.type),
      null, emptyList(), listOf(h0.c.a.d.j("commentId",
      h0.c.a.d.t("commentId")), h0.c.a.d.j("videoId", h0.c.a.d.t("videoId"))), idSelections))

  val root: List<r>
    get() = _root
}

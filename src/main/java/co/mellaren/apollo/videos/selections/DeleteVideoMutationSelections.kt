package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video

import h0.c.a.d.n
import h0.c.a.d.r

object DeleteVideoMutationSelections {
  private val idSelections: List<r> = listOf(h0.c.a.d.l("id", n.b(UUID.type), null, emptyList(),
      emptyList(), emptyList()))

  /**
   * Only the deleted video's id is selected. No other Video fields are read back.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("deleteVideo", n.b(Video.type), null,
      emptyList(), listOf(h0.c.a.d.j("videoId", h0.c.a.d.t("videoId"))), idSelections))

  val root: List<r>
    get() = _root
}

package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.Status

import h0.c.a.d.n
import h0.c.a.d.r

object MarkVideoAsShownMutationSelections {
  /**
   * Nothing is selected beneath markVideoAsShown, so only its Status result comes back.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("markVideoAsShown", n.b(Status.type),
      null, emptyList(), listOf(h0.c.a.d.j("videoId", h0.c.a.d.t("videoId"))), emptyList()))

  val root: List<r>
    get() = _root
}

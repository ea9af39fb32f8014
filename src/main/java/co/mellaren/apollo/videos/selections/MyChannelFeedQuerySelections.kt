package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.Video
import co.mellaren.apollo.type.VideoConnection
import co.mellaren.apollo.type.VideoEdge

import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r

/**
 * pageInfo and edges are nested under the connection. Each list must be declared before the list
 * that embeds it, or initialization would read it too early.
 */
object MyChannelFeedQuerySelections {
  private val pageInfoSelections: List<r> = listOf(h0.c.a.d.l("__typename",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), run {
    val possibleTypes = listOf("PageInfo")
    m("PageInfo", possibleTypes, emptyList(), FullPageInfoSelections.root)
  })

  private val videoSelections: List<r> = listOf(h0.c.a.d.l("__typename",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), run {
    val possibleTypes = listOf("Video")
    m("Video", possibleTypes, emptyList(), DisplayableVideoSelections.root)
  })

  private val edgeSelections: List<r> = listOf(h0.c.a.d.l("cursor", GraphQLString.type, null,
      emptyList(), emptyList(), emptyList()), h0.c.a.d.l("node",
      Video.type, null, emptyList(), emptyList(), videoSelections))

  private val connectionSelections: List<r> = listOf(h0.c.a.d.l("pageInfo", n.b(PageInfo.type), null,
      emptyList(), emptyList(), pageInfoSelections), h0.c.a.d.l("edges", n.a(n.b(VideoEdge.type)),
      null, emptyList(), emptyList(), edgeSelections))

  /**
   * Only first and tags are accepted, with no after or before. This field therefore cannot be
   * asked for a page beyond the first, even though cursors and pageInfo are selected.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("myChannelFeed", n.b(VideoConnection.type), null,
      emptyList(), listOf(h0.c.a.d.j("first", h0.c.a.d.t("first")),
      h0.c.a.d.j("tags", h0.c.a.d.t("tags"))), connectionSelections))

  val root: List<r>
    get() = _root
}

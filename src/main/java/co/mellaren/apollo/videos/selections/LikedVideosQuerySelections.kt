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
 * Each selection list embeds the one above it: pageInfo and video, then edges, then the
 * connection, then _root. Declaration order must follow that nesting, because each initializer
 * reads lists that are already set.
 */
object LikedVideosQuerySelections {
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

  /**
   * An edge's cursor can be passed back as after or before to page forward or backward from that
   * edge.
   */
  private val edgeSelections: List<r> = listOf(h0.c.a.d.l("cursor", GraphQLString.type, null,
      emptyList(), emptyList(), emptyList()), h0.c.a.d.l("node",
      Video.type, null, emptyList(), emptyList(), videoSelections))

  private val connectionSelections: List<r> = listOf(h0.c.a.d.l("pageInfo", n.b(PageInfo.type), null,
      emptyList(), emptyList(), pageInfoSelections), h0.c.a.d.l("edges", n.a(n.b(VideoEdge.type)),
      null, emptyList(), emptyList(), edgeSelections))

  /**
   * after, before, first and last are the cursor paging arguments. userId selects whose liked
   * videos are listed.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("likedVideos", n.b(VideoConnection.type), null,
      emptyList(), listOf(h0.c.a.d.j("after", h0.c.a.d.t("after")),
      h0.c.a.d.j("before", h0.c.a.d.t("before")), h0.c.a.d.j("first",
      h0.c.a.d.t("first")), h0.c.a.d.j("last", h0.c.a.d.t("last")),
      h0.c.a.d.j("userId", h0.c.a.d.t("userId"))), connectionSelections))

  val root: List<r>
    get() = _root
}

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
 * Each list must stay declared before the list that embeds it, since Kotlin initializes these vals
 * top to bottom.
 */
object MyCreatorsNewVideosQuerySelections {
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
   * An edge's cursor can be passed back as after to continue from that edge. This field accepts no
   * before or last.
   */
  private val edgeSelections: List<r> = listOf(h0.c.a.d.l("cursor", GraphQLString.type, null,
      emptyList(), emptyList(), emptyList()), h0.c.a.d.l("node",
      Video.type, null, emptyList(), emptyList(), videoSelections))

  private val connectionSelections: List<r> = listOf(h0.c.a.d.l("pageInfo", n.b(PageInfo.type), null,
      emptyList(), emptyList(), pageInfoSelections), h0.c.a.d.l("edges", n.a(n.b(VideoEdge.type)),
      null, emptyList(), emptyList(), edgeSelections))

  /**
   * Unlike the other feed roots, VideoConnection.type is passed here directly, not through n.b.
   * refresh is sent alongside the paging arguments.
   */
  private val _root: List<r> = listOf(h0.c.a.d.l("myCreatorsNewVideos", VideoConnection.type,
      null, emptyList(), listOf(h0.c.a.d.j("after", h0.c.a.d.t("after")),
      h0.c.a.d.j("first", h0.c.a.d.t("first")), h0.c.a.d.j("refresh",
      h0.c.a.d.t("refresh"))), connectionSelections))

  val root: List<r>
    get() = _root
}

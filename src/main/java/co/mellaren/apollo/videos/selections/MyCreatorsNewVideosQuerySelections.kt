/*
 * Describes the myCreatorsNewVideos query: after, first and refresh are bound to operation
 * variables, and the connection is read as pageInfo and edges whose nodes carry the displayable
 * video fragment. Child lists are built first and composed upward into _root, which root returns
 * unchanged.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.Video
import co.mellaren.apollo.type.VideoConnection
import co.mellaren.apollo.type.VideoEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MyCreatorsNewVideosQuerySelections {
  /**
   * pageInfo selects __typename before the PageInfo fragment, so the full page info fields apply
   * only to objects whose typename is PageInfo.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), run {
    val possibleTypes = listOf("PageInfo")
    CompiledFragment.Builder("PageInfo", possibleTypes).selections(FullPageInfoSelections.root).build()
  })

  private val videoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), run {
    val possibleTypes = listOf("Video")
    CompiledFragment.Builder("Video", possibleTypes).selections(DisplayableVideoSelections.root).build()
  })

  /**
   * Edges use the same nullable cursor and node as the other feeds, so a cursor may be null even
   * when a node is present.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("cursor", GraphQLString.type).build(), CompiledField.Builder("node", Video.type).selections(videoSelections).build())

  /**
   * edges is a nullable list of non-null VideoEdge items: the list may be absent, but any edge it
   * holds is not.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(), CompiledField.Builder("edges", VideoEdge.type.notNull().list()).selections(edgeSelections).build())

  /**
   * Unlike the other feed roots, VideoConnection.type is passed here directly, not through notNull().
   * refresh is sent alongside the paging arguments.
   */
  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("myCreatorsNewVideos", VideoConnection.type).arguments(listOf(CompiledArgument("after", CompiledVariable("after")),
      CompiledArgument("first", CompiledVariable("first")), CompiledArgument("refresh",
      CompiledVariable("refresh")))).selections(connectionSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}

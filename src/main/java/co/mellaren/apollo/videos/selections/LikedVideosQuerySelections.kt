/*
 * Describes the likedVideos query as a paged connection: after, before, first, last and userId are
 * bound to same-named operation variables, and the non-null VideoConnection yields pageInfo and a
 * list of edges. The tree is assembled bottom-up, each private list feeding the next: page info
 * and video fragments into edges, edges and page info into the connection, the connection into
 * _root. Property order matters because the object initializes them top to bottom.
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

object LikedVideosQuerySelections {
  /**
   * pageInfo is read only through the full page info fragment, guarded by __typename matching
   * PageInfo.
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
   * cursor and node are both nullable, so an edge may carry a Video without a cursor, or no Video
   * at all.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("cursor", GraphQLString.type).build(), CompiledField.Builder("node", Video.type).selections(videoSelections).build())

  private val connectionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(), CompiledField.Builder("edges", VideoEdge.type.notNull().list()).selections(edgeSelections).build())

  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("likedVideos", VideoConnection.type.notNull()).arguments(listOf(CompiledArgument("after", CompiledVariable("after")),
      CompiledArgument("before", CompiledVariable("before")), CompiledArgument("first",
      CompiledVariable("first")), CompiledArgument("last", CompiledVariable("last")),
      CompiledArgument("userId", CompiledVariable("userId")))).selections(connectionSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}

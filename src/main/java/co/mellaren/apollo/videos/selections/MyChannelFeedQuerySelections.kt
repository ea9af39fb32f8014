/*
 * Describes the myChannelFeed query: first and tags come from operation variables, and the
 * non-null VideoConnection is read as pageInfo plus a list of edges whose nodes carry the
 * displayable video fragment. Its nested lists match those of the liked videos query, so a change
 * to that shape reaches both only if made in both objects.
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

object MyChannelFeedQuerySelections {
  private val pageInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), run {
    val possibleTypes = listOf("PageInfo")
    CompiledFragment.Builder("PageInfo", possibleTypes).selections(FullPageInfoSelections.root).build()
  })

  /**
   * Each node is matched by __typename; when it reads Video the displayable video fields apply,
   * otherwise the fragment's fields are not selected for that object.
   */
  private val videoSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), run {
    val possibleTypes = listOf("Video")
    CompiledFragment.Builder("Video", possibleTypes).selections(DisplayableVideoSelections.root).build()
  })

  private val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("cursor", GraphQLString.type).build(), CompiledField.Builder("node", Video.type).selections(videoSelections).build())

  private val connectionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(), CompiledField.Builder("edges", VideoEdge.type.notNull().list()).selections(edgeSelections).build())

  /**
   * Paging takes only first; with no after or before argument, this selection cannot ask for a
   * later page by cursor.
   */
  private val _root: List<CompiledSelection> = listOf(CompiledField.Builder("myChannelFeed", VideoConnection.type.notNull()).arguments(listOf(CompiledArgument("first", CompiledVariable("first")),
      CompiledArgument("tags", CompiledVariable("tags")))).selections(connectionSelections).build())

  val root: List<CompiledSelection>
    get() = _root
}

/*
 * Describes the tagVideos query as a cursor-paginated connection. The root field takes the after,
 * before, first, last and name variables and returns a VideoConnection whose pageInfo and edges
 * are read. Each edge yields a cursor and a Video node, and both node and page info are resolved
 * through shared fragments placed behind a __typename field. The lists are built bottom-up,
 * fragments first and the root last, because each val refers to those above it and object
 * properties initialize in declaration order.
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

object TagFeedQuerySelections {
    /**
     * __typename is selected next to the fragment so the response carries the concrete type that
     * the PageInfo condition is checked against.
     */
    private val pageInfoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        ).selections(FullPageInfoSelections.root).build()
    )

    private val videoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(DisplayableVideoSelections.root).build()
    )

    /**
     * Both cursor and node are nullable here, so an edge may arrive without a video, and code
     * reading it must handle a null node.
     */
    private val videoEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "node",
            type = Video.type
        ).selections(videoFragmentSelections).build()
    )

    /**
     * edges is a nullable list of non-null VideoEdge items: the whole list may be null, but no
     * entry inside it may be.
     */
    private val videoConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        ).selections(pageInfoFragmentSelections).build(),
        CompiledField.Builder(
            name = "edges",
            type = VideoEdge.type.notNull().list()
        ).selections(videoEdgeSelections).build()
    )

    private val tagVideosSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tagVideos",
            type = VideoConnection.type.notNull()
        ).arguments(listOf(
            CompiledArgument("after", CompiledVariable("after")),
            CompiledArgument("before", CompiledVariable("before")),
            CompiledArgument("first", CompiledVariable("first")),
            CompiledArgument("last", CompiledVariable("last")),
            CompiledArgument("name", CompiledVariable("name"))
        )).selections(videoConnectionSelections).build()
    )

    val root: List<CompiledSelection>
        get() = tagVideosSelections
}

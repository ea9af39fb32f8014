/*
 * Describes the selection tree for the userNewVideosFeed query, built from the leaves up: root
 * selects edges, each edge selects node, and node selects __typename plus the DisplayableVideo
 * fragment. Each private list is passed into the one declared after it, so the declaration order
 * must be kept, because Kotlin initializes object properties top to bottom. The feed field itself
 * is nullable and takes creatorId and replay from the operation's variables.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.type.GraphQLString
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

object UserNewVideosFeedQuerySelections {
    /**
     * __typename is selected beside the fragment so its type condition, Video, can be matched
     * against the returned object; the fragment's fields come from
     * DisplayableVideoSelections.root.
     */
    private val videoTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf(
                "Video"
            )
        ).selections(DisplayableVideoSelections.root)
            .build()
    )

    private val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = Video.type
        ).selections(videoTypeSelections)
            .build()
    )

    /**
     * notNull().list() yields a nullable list of non-null edges: the list may be absent, but no
     * entry in it may be null.
     */
    private val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = VideoEdge.type.notNull().list()
        ).selections(nodeSelections)
            .build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userNewVideosFeed",
            type = VideoConnection.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "creatorId",
                    value = CompiledVariable("creatorId")
                ),
                CompiledArgument(
                    name = "replay",
                    value = CompiledVariable("replay")
                )
            )
        ).selections(edgesSelections)
            .build()
    )
}

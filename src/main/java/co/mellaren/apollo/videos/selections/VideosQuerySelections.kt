/*
 * Describes the selection tree for the paginated videos query, which takes after, before, first,
 * last and userId from the operation's variables and returns a non-null VideoConnection. Under it,
 * the FullPageInfo fragment fills pageInfo, and each edge carries a cursor and a node filled by
 * the DisplayableVideo fragment. A __typename selection sits beside each fragment. Each private
 * list feeds the one declared after it, so their order must be kept, since Kotlin initializes
 * object properties top to bottom.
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

object VideosQuerySelections {
    /**
     * The fragment applies when __typename is PageInfo, and its fields come from
     * FullPageInfoSelections.root instead of being listed here.
     */
    private val pageInfoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf(
                "PageInfo"
            )
        ).selections(FullPageInfoSelections.root)
            .build()
    )

    private val videoFragmentSelections: List<CompiledSelection> = listOf(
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

    /**
     * Both cursor and node are nullable; an edge whose node is null has no videoFragmentSelections
     * to fill.
     */
    private val cursorEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "node",
            type = Video.type
        ).selections(videoFragmentSelections)
            .build()
    )

    /**
     * Despite its name, this list holds the connection's fields, pageInfo as well as edges:
     * pageInfo is non-null, while edges is a nullable list of non-null VideoEdge entries.
     */
    private val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        ).selections(pageInfoFragmentSelections)
            .build(),
        CompiledField.Builder(
            name = "edges",
            type = VideoEdge.type.notNull().list()
        ).selections(cursorEdgeSelections)
            .build()
    )

    /**
     * Forward (after, first) and backward (before, last) paging arguments are both bound, and each
     * argument reads the variable of the same name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "videos",
            type = VideoConnection.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "after",
                    value = CompiledVariable("after")
                ),
                CompiledArgument(
                    name = "before",
                    value = CompiledVariable("before")
                ),
                CompiledArgument(
                    name = "first",
                    value = CompiledVariable("first")
                ),
                CompiledArgument(
                    name = "last",
                    value = CompiledVariable("last")
                ),
                CompiledArgument(
                    name = "userId",
                    value = CompiledVariable("userId")
                )
            )
        ).selections(edgesSelections)
            .build()
    )
}

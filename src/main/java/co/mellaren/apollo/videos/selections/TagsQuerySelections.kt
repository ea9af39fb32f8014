/*
 * Describes the tags query: a paginated TagConnection filtered by the search variable, where each
 * tag node carries its name, its video count and a nested, also paginated VideoConnection. Both
 * levels of connection share one structure, edges holding a cursor and a node plus pageInfo read
 * through FullPageInfoSelections, and video nodes use DisplayableVideoSelections. Lists are
 * declared innermost first, video pieces before tag pieces, since each val in the object refers to
 * ones already initialized above it.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.type.GraphQLID
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.Tag
import co.mellaren.apollo.type.TagConnection
import co.mellaren.apollo.type.TagEdge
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

object TagsQuerySelections {
    /**
     * This is the page info of the inner, per-tag video connection; tagPageInfoFragmentSelections
     * below holds the same entries for the outer tag connection.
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

    /**
     * name is a non-null GraphQLID and videoCount a non-null Int, while videos is nullable, so a
     * tag may come back without its video connection. videos is selected with no arguments; only
     * the outer tags field takes paging variables.
     */
    private val tagFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "videoCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "videos",
            type = VideoConnection.type
        ).selections(videoConnectionSelections).build()
    )

    /**
     * Each tag edge has a nullable cursor and a nullable Tag node, the same shape the video edge
     * has one level down.
     */
    private val tagEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "node",
            type = Tag.type
        ).selections(tagFieldSelections).build()
    )

    private val tagPageInfoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        ).selections(FullPageInfoSelections.root).build()
    )

    /**
     * edges is a nullable list whose TagEdge entries are non-null, and pageInfo is required on
     * every TagConnection.
     */
    private val tagConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = TagEdge.type.notNull().list()
        ).selections(tagEdgeSelections).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        ).selections(tagPageInfoFragmentSelections).build()
    )

    /**
     * Only forward paging is wired here, through after and first, plus search; unlike the tag
     * feed, there are no before or last arguments.
     */
    private val tagsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tags",
            type = TagConnection.type.notNull()
        ).arguments(listOf(
            CompiledArgument("after", CompiledVariable("after")),
            CompiledArgument("first", CompiledVariable("first")),
            CompiledArgument("search", CompiledVariable("search"))
        )).selections(tagConnectionSelections).build()
    )

    /**
     * root is a getter that returns the same stored list on each read rather than building a new
     * one.
     */
    val root: List<CompiledSelection>
        get() = tagsSelections
}

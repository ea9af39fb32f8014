/*
 * Describes the selection tree for the video query: one non-null Video looked up by id, whose
 * selections are __typename plus the DisplayableVideo fragment, applied when the type is Video.
 * videoTypeSelections must stay declared above root, because Kotlin initializes object properties
 * in order.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.DisplayableVideoSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object VideoQuerySelections {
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

    /**
     * The argument named id reads the operation variable videoId, so the two names differ: callers
     * set videoId, while the field's argument key is id.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = Video.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "id",
                    value = CompiledVariable("videoId")
                )
            )
        ).selections(videoTypeSelections)
            .build()
    )
}

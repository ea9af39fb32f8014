/*
 * Describes the setVideoSubStatus mutation's result. The non-null Video it returns is read through
 * the shared DisplayableVideoSelections fragment, so the fields fetched back after the
 * subscriber-only flag changes are the ones that fragment defines.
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

object SetVideoSubStatusMutationSelections {
    /**
     * This list is public, unlike its neighbours, so code outside the object can reach it. It
     * pairs __typename with a fragment gated on Video, and because possibleTypes holds only Video,
     * the fragment's fields apply when the returned object's typename is Video.
     */
    val displayableVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(DisplayableVideoSelections.root).build()
    )

    private val setVideoSubStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setVideoSubStatus",
            type = Video.type.notNull()
        ).arguments(listOf(
            CompiledArgument("isForSubscribersOnly", CompiledVariable("isForSubscribersOnly")),
            CompiledArgument("videoId", CompiledVariable("videoId"))
        )).selections(displayableVideoSelections).build()
    )

    val root: List<CompiledSelection>
        get() = setVideoSubStatusSelections
}

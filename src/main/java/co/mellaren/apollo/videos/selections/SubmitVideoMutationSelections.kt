/*
 * Describes the submitVideo mutation's result for Apollo. The new non-null Video is read through
 * the DisplayableVideoSelections fragment, wrapped in __typename and a Video type condition, the
 * same shape the sub-status mutation uses.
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

object SubmitVideoMutationSelections {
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

    /**
     * The url argument takes the operation variable videoUrl rather than one named url, so the
     * operation's variable list must use that name; description is bound to a variable of its own
     * name.
     */
    private val submitVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "submitVideo",
            type = Video.type.notNull()
        ).arguments(listOf(
            CompiledArgument("description", CompiledVariable("description")),
            CompiledArgument("url", CompiledVariable("videoUrl"))
        )).selections(displayableVideoSelections).build()
    )

    val root: List<CompiledSelection>
        get() = submitVideoSelections
}

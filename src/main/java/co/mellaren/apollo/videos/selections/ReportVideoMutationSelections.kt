/*
 * Describes the reportVideo mutation's response for Apollo. The field takes the reason and videoId
 * variables and returns a non-null VideoReport, and the id of that report's video is the only data
 * read back. Nested lists are declared innermost first, because object properties initialize top
 * to bottom and each list must exist before the one that wraps it.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.Video
import co.mellaren.apollo.type.VideoReport
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ReportVideoMutationSelections {

    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build()
    )

    private val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = Video.type.notNull()
        ).selections(idSelections).build()
    )

    /**
     * Both argument names here match their variable names, so the operation must declare variables
     * named reason and videoId.
     */
    private val reportVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reportVideo",
            type = VideoReport.type.notNull()
        ).arguments(listOf(
            CompiledArgument("reason", CompiledVariable("reason")),
            CompiledArgument("videoId", CompiledVariable("videoId"))
        )).selections(videoSelections).build()
    )

    val root: List<CompiledSelection>
        get() = reportVideoSelections
}

/*
 * Builds the response shape of the reportVideoComment mutation as a tree of Apollo compiled
 * selections, innermost first: id sits under videoComment, which sits under the root field. The
 * lists are built once, when the object is first accessed, and root returns that same list on
 * every read.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.VideoComment
import co.mellaren.apollo.type.VideoCommentReport
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ReportVideoCommentMutationSelections {
    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UUID.type.notNull()
        ).build()
    )

    private val videoCommentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "videoComment",
            type = VideoComment.type.notNull()
        ).selections(idSelections).build()
    )

    /**
     * The videoCommentId argument takes its value from the operation variable commentId, not from
     * one with a matching name, so the operation must declare a commentId variable; reason is
     * bound to a variable of its own name.
     */
    private val reportVideoCommentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reportVideoComment",
            type = VideoCommentReport.type.notNull()
        ).arguments(listOf(
            CompiledArgument("reason", CompiledVariable("reason")),
            CompiledArgument("videoCommentId", CompiledVariable("commentId"))
        )).selections(videoCommentSelections).build()
    )

    val root: List<CompiledSelection>
        get() = reportVideoCommentSelections
}

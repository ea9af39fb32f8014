/*
 * Describes the unlikeVideoComment mutation's result. The updated non-null VideoComment is read
 * back through VideoCommentStubSelections, reached through __typename and a VideoComment type
 * condition.
 */
package co.mellaren.apollo.videos.selections

import co.mellaren.apollo.fragment.selections.VideoCommentStubSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.VideoComment
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UnlikeVideoCommentMutationSelections {
    /**
     * This list is public, so code outside the object can use it. The fragment's fields apply when
     * the returned typename is VideoComment, the only possible type listed.
     */
    val videoCommentFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "VideoComment",
            possibleTypes = listOf("VideoComment")
        ).selections(VideoCommentStubSelections.root).build()
    )

    /**
     * Both the comment id and its video id are passed, each bound to a variable of the same name,
     * so the operation must declare videoCommentId and videoId.
     */
    private val unlikeVideoCommentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unlikeVideoComment",
            type = VideoComment.type.notNull()
        ).arguments(listOf(
            CompiledArgument("videoCommentId", CompiledVariable("videoCommentId")),
            CompiledArgument("videoId", CompiledVariable("videoId"))
        )).selections(videoCommentFragmentSelections).build()
    )

    val root: List<CompiledSelection>
        get() = unlikeVideoCommentSelections
}

/*
 * Reports a video comment for a given reason through an Apollo mutation and keeps only whether the
 * call succeeded.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.videos.ReportVideoCommentMutation
import app.apollo.awaitData
import co.mellaren.core.models.ResultWrapper

class ReportVideoCommentInteractor(private val apolloService: ApolloService) {
    suspend fun reportVideoComment(
        commentId: String,
        reason: ReportReason
    ): ResultWrapper<Unit> {
        val result = apolloService.client.mutation(
            ReportVideoCommentMutation(
                commentId = commentId,
                reason = reason
            )
        ).awaitData()

        // Any reply data is discarded on success, while an error is returned exactly as awaitData
        // produced it.
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}

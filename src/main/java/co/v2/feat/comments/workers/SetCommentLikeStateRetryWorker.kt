/*
 * Retries applying a like or unlike to a comment in the background. enqueue packs the comment ID
 * and the wanted state into a SetCommentLikeState and schedules it under a name per comment. After
 * the constructor injects CommentService from the feed component, performRetry picks like or
 * unlike from the flag and blocks for the response. An attempt that stops retrying is only logged.
 */
package co.v2.feat.comments.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.HasFeedModules
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.comments.CommentService
import co.v2.util.time.Backoff
import sakusen.components.SakusenApp
import timber.log.Timber

class SetCommentLikeStateRetryWorker(
    context: Context,
    params: WorkerParameters
): RetryWorker<SetCommentLikeState>(context, params) {

    override val requestClass: Class<SetCommentLikeState> = SetCommentLikeState::class.java

    lateinit var commentService: CommentService

    init {
        if (context.applicationContext !is SakusenApp<*>) {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
        ((context.applicationContext as SakusenApp<*>).feedComponent() as HasFeedModules).injectSetCommentLikeStateRetryWorker(this)
    }

    override fun performRetry(request: SetCommentLikeState) {

        // The request carries the end state, not a toggle: true calls likeComment and false calls
        // unlikeComment.
        val req = if (request.isLiked) {
            commentService.likeComment(request.commentId)
        } else {
            commentService.unlikeComment(request.commentId)
        }

        // The response value is discarded; only the dataOrThrow access can surface a failure here.
        req
                .blockingGet()
                .dataOrThrow

        Timber.i("Successfully retried $request")

    }

    override fun onRetryFailed(request: SetCommentLikeState, e: Throwable) {
        Timber.e(e, "UNRETRYABLE performing: $request")
    }

    companion object {

        fun enqueue(commentId: String, isLiked: Boolean) {
            Timber.log(3, "Enqueue comment delete retry @$commentId")
            // REPLACE drops any pending job for this comment. If a user likes and then unlikes
            // while offline, only the last state (isLiked false) is sent.
            WorkScheduler.enqueueUnique(
                    SetCommentLikeState::class.java,
                    SetCommentLikeStateRetryWorker::class.java,
                    "retry-set-comment-like-state-$commentId",
                    SetCommentLikeState(commentId, isLiked),
                    initialDelay = Backoff(-1),
                    existingWorkPolicy = ExistingWorkPolicy.REPLACE
            )
        }

    }

}

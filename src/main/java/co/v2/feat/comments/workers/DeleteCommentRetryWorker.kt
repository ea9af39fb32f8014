/*
 * Retries deleting a comment by its ID in the background. enqueue schedules a unique job per
 * comment ID, and the request it carries is that ID itself. On construction the worker gets its
 * CommentService from the feed component. performRetry then sends the delete and blocks until it
 * answers. onRetryFailed only logs the error, and no stored data is changed.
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

class DeleteCommentRetryWorker constructor(
    context: Context,
    params: WorkerParameters
) : RetryWorker<String>(context, params) {

    lateinit var commentService: CommentService

    init {
        if (context.applicationContext !is SakusenApp<*>) {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
        ((context.applicationContext as SakusenApp<*>).feedComponent() as HasFeedModules).injectDeleteCommentRetryWorker(this)
    }

    /**
     * The request is a plain String, so the payload is just the comment ID.
     */
    override val requestClass: Class<String> = String::class.java

    override fun performRetry(request: String) {
        commentService.deleteByID(request)
                .map {
                    // An unsuccessful response fails the retry with its error
                    if (!it.isSuccess) {
                        throw it.errorAsThrowable()
                    }
                    Unit
                }
                .blockingGet()
    }

    override fun onRetryFailed(request: String, e: Throwable) {
        Timber.e(e, "UNRETRYABLE deleting comment $request")
    }

    companion object {

        fun enqueue(commentId: String) {
            Timber.log(3, "Enqueue comment delete retry @$commentId")
            // The name is per comment, so retries for different comments are queued independently.
            WorkScheduler.enqueueUnique(
                    String::class.java,
                    DeleteCommentRetryWorker::class.java,
                    "retry-delete-comment-$commentId",
                    commentId,
                    initialDelay = Backoff(-1),
                    existingWorkPolicy = ExistingWorkPolicy.APPEND
            )
        }

    }

}

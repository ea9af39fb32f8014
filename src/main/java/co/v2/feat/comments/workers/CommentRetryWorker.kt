/*
 * Re-sends a comment creation request in the background and reconciles the locally stored stub
 * comment with the outcome. The companion's enqueue schedules the work under a name built from the
 * post ID. When the worker is built, its constructor pulls the service and DAO from the feed
 * component. performRetry then posts the request and swaps the stub for the server's comment,
 * while onRetryFailed deletes the stub instead.
 */
package co.v2.feat.comments.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.HasFeedModules
import co.v2.db.CommentDao
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.comments.CommentService
import co.v2.feat.comments.CreateCommentRequest
import co.v2.model.unwrap
import co.v2.util.time.Backoff
import sakusen.components.SakusenApp
import timber.log.Timber

class CommentRetryWorker constructor(
    context: Context,
    params: WorkerParameters
) : RetryWorker<CreateCommentRequest>(context, params) {

    lateinit var commentService: CommentService
    lateinit var commentDao: CommentDao

    init {
        // The injection below needs the app's feed component, so an application that is not a
        // SakusenApp fails construction here.
        if (context.applicationContext !is SakusenApp<*>) {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
        ((context.applicationContext as SakusenApp<*>).feedComponent() as HasFeedModules).injectCommentRetryWorker(this)
    }

    override val requestClass: Class<CreateCommentRequest> = CreateCommentRequest::class.java

    override fun performRetry(request: CreateCommentRequest) {
        val comment = commentService.createComment(request.postID, request)
            .unwrap()
            .blockingGet()
        // The stub ID links the placeholder saved before sending to the comment the server
        // created.
        commentDao.replaceByStubId(request.stubId, comment)
    }

    override fun onRetryFailed(request: CreateCommentRequest, e: Throwable) {
        commentDao.deleteByStubId(request.stubId)
    }

    companion object {
        fun enqueue(postId: String, request: CreateCommentRequest) {
            Timber.log(3, "Enqueue comment retry @$postId")
            // APPEND on a per-post name queues a later comment on the same post behind the earlier
            // one instead of dropping it.
            WorkScheduler.enqueueUnique(
                CreateCommentRequest::class.java,
                CommentRetryWorker::class.java,
                "retry-comment-$postId",
                request,
                initialDelay = Backoff(-1),
                existingWorkPolicy = ExistingWorkPolicy.APPEND
            )
        }
    }

}

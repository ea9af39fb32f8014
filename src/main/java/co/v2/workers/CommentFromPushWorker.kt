/*
 * Sends a notification reply as a comment and keeps the local stub comment in step with the
 * result. enqueue schedules a PushReplyRequest under a per-post name. submit posts the reply,
 * saves the server's comment under the stub id and shows the reply notification.
 * onUnretryableError deletes the stub and tells the user the reply failed. Every collaborator is
 * injected in init, before either path can run.
 */
package co.v2.workers

import android.content.Context
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.AppComponents
import co.talrolor.R
import co.v2.db.CommentDao
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.comments.CommentService
import co.v2.feat.comments.CreateCommentRequest
import co.v2.model.auth.Account
import co.v2.model.unwrap
import co.v2.push.NotificationBuilders
import co.v2.push.NotificationIds
import co.v2.push.NotificationStyler
import co.v2.push.Notifier
import co.v2.util.time.Backoff
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Responsible for posting comments initiated through remote input on notifications.
 *
 * The comment is retried until it sends; if it fails for good, the stub comment is
 * removed and a notification shows that it failed.
 */
class CommentFromPushWorker(context: Context, params: WorkerParameters)
  : RetryWorker<PushReplyRequest>(context, params) {
  @Inject lateinit var commentService: CommentService
  @Inject lateinit var commentDao: CommentDao
  @Inject lateinit var notifier: Notifier
  @Inject lateinit var activeUser: Observable<Account>

  init {
    AppComponents.from(context).inject(this)
  }

  override val requestClass: Class<PushReplyRequest> = PushReplyRequest::class.java

  override fun onUnretryableError(request: PushReplyRequest, e: Throwable) {
    // The stub is removed first, so the comment list stops showing a reply that failed to send.
    commentDao.delete(request.stubId)
    val notificationId = NotificationIds.forPost(request.postId)
    val manager = NotificationManagerCompat.from(applicationContext)
    val builder = NotificationBuilders.create(
      applicationContext,
      "comment-activity"
    ).apply {
      setAutoCancel(true)
      setContentTitle(applicationContext.getString(R.string.comment_activity_reply_error))
      setContentText(e.message ?: applicationContext.getString(R.string.generic_error))
      NotificationStyler.style(
        builder = this,
        context = applicationContext,
        postId = request.postId,
        attrs = emptyList()
      )
    }
    // Posting with the same tag and the post's notification id replaces any notification already
    // shown for that post rather than adding another one.
    manager.notify("comment-activity", notificationId, builder.build())
  }

  override fun submit(request: PushReplyRequest) {
    val commentRequest = CreateCommentRequest(
      request.postId,
      request.reply,
      null,
      stubId = request.stubId
    )
    // blockingGet rethrows a failed reply, so nothing below it runs and the stub is left
    // untouched.
    val comment = commentService.reply(request.postId, commentRequest).unwrap().blockingGet()
    commentDao.saveComment(request.stubId, comment)

    // firstOrError blocks until an active account is emitted, and throws NoSuchElementException if
    // the stream completes without one.
    notifier.showReply(request.postId, activeUser.firstOrError().blockingGet().username, request.reply, emptyList())
  }

  companion object {
    fun enqueue(request: PushReplyRequest) {
      Timber.log(Log.DEBUG,"Enqueue comment retry @${request.postId}");

      WorkScheduler.schedule(
        PushReplyRequest::class.java,
        CommentFromPushWorker::class.java,
        "push-reply-${request.postId}",
        request,
        Backoff(-1),
        ExistingWorkPolicy.APPEND
      )
    }
  }
}

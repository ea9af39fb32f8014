/*
 * Marks a chat message as read through ChatService as coroutine-based retry work. enqueue
 * schedules the MessageIdRequest under a name built from its messageID. doRetry awaits the
 * markRead call, and onRetryError only logs.
 */
package co.v2.workers

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.HasChatModules
import co.v2.faith.CoroutineRetryWorker
import co.v2.faith.WorkScheduler
import co.v2.feat.conversation.ChatService
import co.v2.feat.conversation.MessageIdRequest
import co.v2.util.await
import co.v2.util.time.Backoff
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

class MarkReadRetryWorker(
  context: Context,
  params: WorkerParameters
) : CoroutineRetryWorker<MessageIdRequest>(context, params) {
  companion object {
    fun enqueue(request: MessageIdRequest) {
      Timber.log(Log.DEBUG,"Enqueue mark read retry @$request");

      // Each message id gets its own name, and APPEND queues repeat requests for the same message
      // behind pending ones.
      WorkScheduler.schedule(
          MessageIdRequest::class.java,
          MarkReadRetryWorker::class.java,
          "retry-mark-read-${request.messageID}",
          request,
          Backoff(-1),
          ExistingWorkPolicy.APPEND
      )
    }
  }

  @Inject lateinit var chatService: ChatService

  /**
   * Injecting here sets chatService before doRetry runs; an Application that is not a SakusenApp
   * fails with IllegalStateException.
   */
  init {
    val app = context.applicationContext
    if (app !is SakusenApp<*>) {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }
    (app.a() as HasChatModules).inject(this)
  }

  override val requestClass: Class<MessageIdRequest> = MessageIdRequest::class.java

  override suspend fun doRetry(request: MessageIdRequest) {
    chatService.markRead(request).await()
  }

  override suspend fun onRetryError(request: MessageIdRequest, e: Throwable) {
    Timber.e(e, "Unable to retry mark read: $request")
  }
}

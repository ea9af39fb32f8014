/*
 * Sets a conversation's muted state on the server as retryable background work. enqueue and cancel
 * both use buildWorkName, so they address the same unique job for each conversation id. When the
 * job runs, the init block injects the ChatService, and performWork sends a mute or unmute call
 * built from the decoded SetConversationMutedRequest. Failures are logged in onFailure.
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
import co.v2.feat.conversation.ConversationIdRequest
import co.v2.util.await
import co.v2.util.time.Backoff
import sakusen.components.SakusenApp
import timber.log.Timber
import javax.inject.Inject

class SetConversationMutedWorker(
  context: Context,
  params: WorkerParameters
) : CoroutineRetryWorker<SetConversationMutedRequest>(context, params) {
  companion object {
    /**
     * Retry to set the muted state of the given conversation id.
     */
    fun enqueue(conversationId: String, shouldBeMuted: Boolean) {
      Timber.log(Log.DEBUG, "Enqueue set muted retry @$conversationId")

      // REPLACE keeps only the latest requested state per conversation. The Backoff argument works
      // out to 1600: 1000 * 1.6f gives 1600.0f, which toInt truncates to 1600 before it is widened
      // to Long.
      WorkScheduler.enqueue<SetConversationMutedRequest, SetConversationMutedWorker>(
        name = buildWorkName(conversationId),
        request = SetConversationMutedRequest(
          conversationId = conversationId,
          shouldBeMuted = shouldBeMuted
        ),
        delay = Backoff((1000 * 1.6f).toInt().toLong()),
        policy = ExistingWorkPolicy.REPLACE
      )
    }

    /**
     * Cancel all work related to setting the muted state of a conversation.
     */
    fun cancel(context: Context, conversationId: String) {
      // buildWorkName gives the same name that enqueue used, so this cancel targets that
      // conversation's pending job.
      WorkScheduler.cancel(context, buildWorkName(conversationId))
    }

    private fun buildWorkName(conversationId: String) = "set-muted-state-$conversationId"
  }

  override val requestClass = SetConversationMutedRequest::class.java
  @Inject lateinit var service: ChatService

  init {
    // This must run before performWork, because service is lateinit and is only set by
    // component.inject.
    val app = context.applicationContext as? SakusenApp<*> ?: error("Your Application does not implement SakusenApp")
    val component: HasChatModules = app.appComponent() as HasChatModules
    component.inject(this)
  }

  override suspend fun performWork(request: SetConversationMutedRequest) {
    // If WorkManager has already stopped this worker, no request is sent and the method returns
    // normally.
    if (!isStopped) {
      val mutationRequest = ConversationIdRequest(request.conversationId)

      // The if/else is an expression, so the single await() applies to whichever call was chosen.
      if (request.shouldBeMuted) {
        service.muteConversation(mutationRequest)
      } else {
        service.unmuteConversation(mutationRequest)
      }.await()
    }
  }

  override suspend fun onFailure(request: SetConversationMutedRequest, e: Throwable) {
    Timber.e(e, "Unable to retry setting conversation muted state: $request")
  }
}

/*
 * Handles an inline chat reply typed into a notification. It stores the text locally as a pending
 * message, queues the conversation for sending and reposts the conversation notification with the
 * reply in it. The work runs in an IO coroutine, and goAsync keeps the broadcast alive until
 * finish is called.
 */
package co.v2.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import co.talrolor.AppComponents
import co.talrolor.R
import co.v2.db.ExploreDao
import co.v2.feat.conversation.CreateChatMessageRequest
import co.v2.model.auth.Account
import co.v2.model.auth.AuthInfo
import co.v2.model.chat.ApiChatMessage
import co.v2.model.chat.TextChatBody
import co.v2.util.MessageQueue
import co.v2.util.await
import co.v2.workers.SendChatMessageWorker
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class ChatReplyReceiver : BroadcastReceiver() {
  @Inject
  lateinit var activeUser: Observable<Account>

  @Inject
  lateinit var chatDao: ExploreDao
  @Inject
  lateinit var authInfo: Observable<AuthInfo>
  @Inject
  lateinit var queue: MessageQueue<CreateChatMessageRequest>
  @Inject
  lateinit var notifier: Notifier

  override fun onReceive(context: Context, intent: Intent) {
    // The system creates the receiver, so its fields are injected here before anything reads them.
    AppComponents.from(context).inject(this)
    val remoteInput = RemoteInput.getResultsFromIntent(intent)
    val reply = remoteInput?.getCharSequence("chat-reply")
    if (reply != null) {
      val conversationId = intent.getStringExtra("conversationID")
      if (conversationId != null) {
        // goAsync lets the coroutine outlive onReceive; the finally block calls finish even if a
        // step throws, so the pending result is always released.
        val pendingResult = goAsync()
        Timber.d("Enqueue reply to chat on $conversationId..")
        GlobalScope.launch(Dispatchers.IO) {
          try {
            // blockingFirst blocks this IO thread until auth info is emitted; its id becomes the
            // sender of the reply.
            val profileState = authInfo.blockingFirst()
            val userId = profileState.id
            val messageId = SendChatMessageWorker.newId()
            val body = TextChatBody(reply.toString())
            // The row is written locally first; the queue then receives only the conversation id,
            // not the message itself.
            chatDao.insertPendingMessage(conversationId,
                userId,
                messageId,
                body)
            queue.enqueue(conversationId)

            // Falls back to a local placeholder account if the active user doesn't arrive in time
            val account = withTimeoutOrNull(1000L) {
              activeUser.firstOrError().await()
            }
                ?: Account.forId(userId).copy(displayName = context.getString(R.string.you))

            // The notification reuses the stored messageId and body, with the current time as the
            // timestamp.
            notifier.notifyMessage(
                conversationId,
                ApiChatMessage(messageId, body, Date(), userId),
                account
            )
            Timber.d("Successfully enqueued reply to chat on $conversationId")
          } finally {
            pendingResult.finish()
          }
        }
      } else {
        Timber.w("No conversationId provided")
      }
    } else {
      Timber.w("No reply provided")
    }
  }
}

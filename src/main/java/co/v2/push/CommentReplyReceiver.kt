/*
 * Takes an inline comment reply from a notification and hands it to a background worker with a
 * fresh random UUID, the post ID and the text. A missing reply or post ID is only logged, and
 * nothing is enqueued.
 */
package co.v2.push

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.v2.workers.CommentFromPushWorker
import co.v2.workers.PushReplyRequest
import timber.log.Timber
import java.util.UUID

class CommentReplyReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // The platform RemoteInput is read here under the comment-reply key.
    val remoteInput = RemoteInput.getResultsFromIntent(intent)
    val reply = remoteInput?.getCharSequence("comment-reply")
    if (reply != null) {
      val postId = intent.getStringExtra("postID")
      if (postId != null) {
        Timber.d("Enqueue reply to comment on $postId")
        CommentFromPushWorker.enqueue(
            PushReplyRequest(UUID.randomUUID().toString(), postId, reply.toString()))
      } else {
        Timber.w("No postId provided")
      }
    } else {
      Timber.w("No reply provided")
    }
  }
}

/*
 * Kept data holder pairing a stub id, post id and reply text.
 */
package co.v2.workers

import androidx.annotation.Keep

@Keep
data class PushReplyRequest(val stubId: String, val postId: String, val reply: String)

/*
 * Contract for opening and closing the chat user session, with connect failures reported through
 * the callback's error.
 */
package co.mellaren.app.huddles.stream

import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.User

interface StreamService {
    fun connect(user: User, token: String, callback: (error: ChatError?) -> Unit)
    fun disconnect()
}

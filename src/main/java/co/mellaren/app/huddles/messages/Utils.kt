/*
 * Reads a message's "drops" extra as an Int by truncating a Double; any other type, or no entry,
 * gives null.
 */
package co.mellaren.app.huddles.messages

import io.getstream.chat.android.client.models.Message

val Message.dropsAmount: Int?
    get() {
        return extraData["drops"]?.let {
            if (it is Double) {
                it.toInt()
            } else
                null
        }
    }

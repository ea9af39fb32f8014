// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.models.Message.
package io.getstream.chat.android.client.models

import java.util.Date

public data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var parentId: String? = null,
    var user: User = User(),
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    var replyCount: Int = 0,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.models.User.
package io.getstream.chat.android.client.models

public data class User(
    var id: String = "",
    var role: String = "",
    var name: String = "",
    var image: String = "",
    var online: Boolean = false,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)

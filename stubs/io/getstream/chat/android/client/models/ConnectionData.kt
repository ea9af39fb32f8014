// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.models.ConnectionData.
package io.getstream.chat.android.client.models

public data class ConnectionData(val user: User, val connectionId: String)

// Stand-in for the Stream Chat Android SDK v5 offline module (not served here):
// io.getstream.chat.android.offline.plugin.configuration.Config.
package io.getstream.chat.android.offline.plugin.configuration

import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType

public data class Config(
    public val backgroundSyncEnabled: Boolean = true,
    public val userPresence: Boolean = true,
    public val persistenceEnabled: Boolean = true,
    public val uploadAttachmentsNetworkType: UploadAttachmentsNetworkType = UploadAttachmentsNetworkType.CONNECTED,
)

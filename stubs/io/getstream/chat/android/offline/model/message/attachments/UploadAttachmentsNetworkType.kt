// Stand-in for the Stream Chat Android SDK v5 offline module (not served here):
// io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType.
package io.getstream.chat.android.offline.model.message.attachments

public enum class UploadAttachmentsNetworkType {
    CONNECTED, UNMETERED, NOT_ROAMING, NOT_METERED
}

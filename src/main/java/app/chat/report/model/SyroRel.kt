package app.chat.report.model

import co.mellaren.core.models.Transfer

/**
 * Only sentAmount is required; videoId, photoUrl and purpose may each be null.
 */
data class SyroRel(
    val videoId: String?,
    val photoUrl: String?,
    val sentAmount: Long,
    val purpose: String?
)

/**
 * The fan-mail part of a chat message: a transfer from a user carries its purpose and the video it
 * was sent on; other transfers carry only the amount.
 */
fun Transfer.toTransferInfo(): SyroRel = when (this) {
    is Transfer.UserTransfer -> SyroRel(
        videoId = onVideo?.id,
        photoUrl = onVideo?.placeholderUrl,
        sentAmount = amount,
        purpose = purpose
    )
    else -> SyroRel(videoId = null, photoUrl = null, sentAmount = amount, purpose = null)
}

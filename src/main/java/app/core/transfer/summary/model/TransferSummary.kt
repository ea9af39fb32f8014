package app.core.transfer.summary.model

/**
 * What ActivityMapper.toTransferSummary keeps of a user transfer: the video it was sent on (if
 * any), the amount (never negative) and its purpose.
 */
data class TransferSummary(
    val videoId: String?,
    val placeholderUrl: String?,
    val amount: Long,
    val purpose: String?,
)

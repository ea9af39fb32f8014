package app.chat.report.model

/**
 * Only sentAmount is required; videoId, photoUrl and purpose may each be null.
 */
data class SyroRel(
    val videoId: String?,
    val photoUrl: String?,
    val sentAmount: Long,
    val purpose: String?
)

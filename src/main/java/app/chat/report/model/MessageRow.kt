package app.chat.report.model

/**
 * syroRel stays null on rows without fan mail, and photoUrl may be absent.
 */
data class MessageRow(
    val id: String,
    val photoUrl: String?,
    val message: String,
    val date: String,
    val isMe: Boolean,
    val syroRel: SyroRel?
)

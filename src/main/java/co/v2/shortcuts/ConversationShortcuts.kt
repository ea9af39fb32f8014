package co.v2.shortcuts

/** Conversation shortcuts and the locus ids that tie a conversation screen to them. */
object ConversationShortcuts {
    fun locusIdFor(conversationId: String): String = "conversation-$conversationId"
}

package co.v2.feat.conversationinfo

/** How the user leaves a conversation from its info screen. */
enum class LeaveConversationAction {
    DELETE,
    IGNORE,
    UNIGNORE
}

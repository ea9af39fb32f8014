package co.v2.conversation

import co.talrolor.R

/** Dimensions of the conversation screen, by name. */
object ConversationDimens {
    const val feat_conversation_typing_dot_size = R.dimen.feat_conversation_typing_dot_size
}

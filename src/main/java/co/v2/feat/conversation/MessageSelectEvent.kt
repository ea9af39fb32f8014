package co.v2.feat.conversation

import co.v2.db.model.chat.ChatMessage

/** A message ticked ([selected]) or unticked in a read-only message list, e.g. when reporting. */
data class MessageSelectEvent(val message: ChatMessage, val selected: Boolean)

/*
 * Describes the navigation action from chat creation to the messages screen, carrying the chat and
 * participant ids as string arguments. Two instances are equal, hash alike and print alike when
 * both ids match.
 */
package app.chat.create

import android.os.Bundle
import androidx.navigation.NavDirections
import co.mellaren.app.R

class ChatCreateToMessagesAction(
  val chatId: String,
  val participantId: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_chat_create_fragment_to_chat_messages_fragment

  /**
   * Builds a new Bundle on each call that holds exactly two string arguments, keyed "chatId" and
   * "participantId".
   */
  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putString("chatId", this.chatId)
    result.putString("participantId", this.participantId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ChatCreateToMessagesAction

    if (chatId != other.chatId) return false
    if (participantId != other.participantId) return false

    return true
  }

  /**
   * Computes 31 × the chatId hash + the participantId hash, so swapping the two ids usually gives
   * a different hash.
   */
  public override fun hashCode(): Int {
    var result = chatId.hashCode()
    result = 31 * result + participantId.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionChatCreateFragmentToChatMessagesFragment(chatId=$chatId, participantId=$participantId)"
  }
}

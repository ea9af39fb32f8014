/*
 * Declares a conversation info screen. It emits leave actions (delete, ignore or unignore), back,
 * report, notification and sender-block toggle requests. It is handed the conversation to show and
 * a loading flag.
 */
package co.v2.feat.conversationinfo.contract

import co.v2.db.model.chat.ChatConversation
import co.v2.feat.conversationinfo.LeaveConversationAction
import io.reactivex.Observable

/** A conversation's info screen: mute, block, report, leave. */
interface ConversationInfoContract {
    val leaveConversationRequests: Observable<LeaveConversationAction>
    val backRequests: Observable<Unit>
    val reportConversationRequests: Observable<Unit>
    val setNotificationsEnabledRequests: Observable<Boolean>
    val setSenderBlockedRequests: Observable<Boolean>
    fun setConversation(conversation: ChatConversation)
    fun setLoading(loading: Boolean)
}

package co.v2.feat.newconversation

import co.v2.model.auth.Account
import io.reactivex.Observable

/** Starting a conversation: search an account and pick it. */
object NewConversationFeature {
    interface NewConversationContract {
        val newConversationRequest: Observable<Account>
        fun getCancelRequest(): Observable<Unit>
        fun getSearchQueryChanges(): Observable<String>
        fun updateSearch(query: String)
        fun setKeyboardVisible(visible: Boolean)
    }
}

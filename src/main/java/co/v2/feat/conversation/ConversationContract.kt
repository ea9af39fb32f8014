/*
 * Declares the view of a conversation thread as seen by its presenter. User intents reach the
 * presenter as Observables: paging and load retries, invite accept or ignore, back, draft edits
 * and cancels, reports, retries of errored messages, submits and info requests. The presenter
 * answers by calling the setters and callbacks, pushing initial and page load states, the
 * conversation, the draft text, invite handling, typers and the paged message list. setPagedList
 * needs no presenter work: it forwards the list straight into the view's MessageAdapter.
 */
package co.v2.feat.conversation

import androidx.paging.PagedList
import co.v2.db.model.chat.ChatConversation
import co.v2.db.model.chat.ChatMessage
import co.v2.db.model.chat.Typer
import co.v2.model.chat.ChatBody
import io.reactivex.Observable

/** A conversation thread with its composer, invite and typing state. */
interface ConversationContract {
    interface View {
        val myAdapter: MessageAdapter
        val pagingRetryRequests: Observable<Unit>
        val viewLatestMessageEvents: Observable<ChatMessage>
        val acceptInviteRequests: Observable<Unit>
        val ignoreInviteRequests: Observable<Unit>
        val retryRequests: Observable<Unit>
        val backRequests: Observable<Unit>
        /**
         * MessageAdapter emits messages of the same type from a row tap through its cancelRequests
         * stream.
         */
        val cancelDraftRequests: Observable<ChatMessage>
        val draftChanges: Observable<String>
        val reportConversationRequests: Observable<Unit>
        /**
         * MessageAdapter emits from a row long press through a stream of the same name.
         */
        val retryErroredRequests: Observable<ChatMessage>
        val submitMessageRequests: Observable<ChatBody>
        val viewInfoRequests: Observable<Unit>

        fun onInitialLoadStarted()
        fun onInitialLoadError(cause: Throwable, cared: Boolean)
        fun onLoadedInitialData(error: Throwable?)
        fun onLoadingPage()
        fun onPageLoadError(cause: Throwable)
        fun onLastPageLoaded()
        fun onPagingCompleted()
        fun onEmptyData()
        fun setConversation(conversation: ChatConversation)
        fun setDraft(draft: String)
        fun setHandlingInvite(handlingInvite: Boolean)
        /** Hands the page list to the message adapter. */
        fun setPagedList(list: PagedList<ChatMessage>?) = myAdapter.submitList(list)
        fun setSubmitButtonVisible(visible: Boolean)
        fun setTypers(typers: List<Typer>)
    }
}

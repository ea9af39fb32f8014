/*
 * Declares the inbox view, used for the normal or the ignored inbox. It exposes its
 * ConversationListAdapter and streams for paging retries, starting a conversation, report, delete,
 * selection, back and opening the ignored inbox. A presenter drives its loading, content, error,
 * title and paging states.
 */
package co.v2.feat.conversationlist.contract

import androidx.annotation.StringRes
import androidx.paging.PagedList
import co.v2.db.model.chat.ChatConversation
import co.v2.feat.conversationlist.ConversationListAdapter
import io.reactivex.Observable

/** The conversation inbox (or the ignored inbox). */
interface ConversationListContract {
    val myAdapter: ConversationListAdapter
    val pagingRetryRequests: Observable<Unit>
    val startConversationRequest: Observable<Unit>
    val reportConversationRequests: Observable<ChatConversation>
    val deleteConversationRequests: Observable<ChatConversation>
    val selectedConversations: Observable<ChatConversation>
    val backRequests: Observable<Unit>
    val openIgnoredConversationsInboxRequests: Observable<Unit>

    fun setLoading(isLoading: Boolean)
    /** Hands the page list to the inbox adapter. */
    fun setPagedList(pagedList: PagedList<ChatConversation>?) = myAdapter.submitList(pagedList)
    fun setTitle(@StringRes titleRes: Int)
    fun showLoading()
    fun showLoadError(e: Throwable, cancelable: Boolean)
    fun showContent()
    fun hideStartButtons()
    fun onInitialLoadError(t: Throwable?)
    fun onLastPageLoaded()
    fun onLoadingNewPage()
    fun onPageLoadError(t: Throwable)
    fun onPagingCompleted()
}

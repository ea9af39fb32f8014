/*
 * Only a nested view contract: message selections, submit and up navigation flow out, while the
 * presenter pushes the selected message ids and the loading and error states in; showError's
 * retryable flag tells the view whether the error can be retried.
 */
package co.v2.feat.report.messages

import co.v2.feat.conversation.MessageAdapter
import co.v2.feat.conversation.MessageSelectEvent
import io.reactivex.Observable

/** Step of reporting a chat where the reported messages are picked. */
interface ReportMessages {
    interface ReportMessagesContract {
        val myAdapter: MessageAdapter
        val messageSelectEvents: Observable<MessageSelectEvent>
        val submitRequest: Observable<Unit>
        val navigateUpRequests: Observable<Unit>
        fun setLoading(isLoading: Boolean)
        fun hideLoading(error: Throwable?)
        fun showError(cause: Throwable, retryable: Boolean)
        fun showLoading()
        fun hideError()
        fun setSelectedMessageIds(selectedMessageIds: Set<String>)
        fun logPageLoadError(error: Throwable)
    }
}

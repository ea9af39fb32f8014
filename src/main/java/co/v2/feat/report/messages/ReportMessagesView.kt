/*
 * Shows a conversation's messages in selectable form for a report, and feeds the user's choices
 * back as Rx streams. The layout is looked up by id. Once inflation finishes, the RecyclerView is
 * wired to the adapter. Selection events come from the adapter. The chosen ids are pushed back in
 * through setSelectedMessageIds, and the adapter renders the selection. Back and next button
 * clicks are exposed as streams. Loading and error display go to the shared co.v2.ui helpers.
 */
package co.v2.feat.report.messages

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.conversation.MessageAdapter
import co.v2.feat.conversation.MessageSelectEvent
import co.v2.l3.R
import co.v2.ui.hideErrorMessage
import co.v2.ui.hideLoadingIndicator
import co.v2.ui.showErrorMessage
import co.v2.ui.showLoadingIndicator
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks

class ReportMessagesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), ReportMessages.ReportMessagesContract {

    override val myAdapter: MessageAdapter = MessageAdapter(true)

    /**
     * Sets the back button's top padding to the status bar inset rather than adding to it, so
     * repeated inset passes do not stack. It then consumes the system window insets so child views
     * do not apply them again.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val backButton = findViewById<ImageView>(R.id.report_chat_messages_back_button)
        backButton.setPadding(
            backButton.paddingLeft,
            insets.systemWindowInsetTop,
            backButton.paddingRight,
            backButton.paddingBottom
        )
        return insets.consumeSystemWindowInsets()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.recycler).apply {
            // With reverseLayout set to true, the first adapter item sits at the bottom of the
            // list.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            adapter = myAdapter
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Passing null means the indicator is hidden with no error attached, unlike hideLoading,
        // which passes its error on.
        if (isLoading) showLoadingIndicator()
        else hideLoadingIndicator(null)
    }

    override fun hideLoading(error: Throwable?) {
        hideLoadingIndicator(error)
    }

    override fun showError(cause: Throwable, retryable: Boolean) {
        showErrorMessage(cause, retryable)
    }

    override fun showLoading() {
        showLoadingIndicator()
    }

    override fun hideError() {
        hideErrorMessage()
    }

    /**
     * Each read calls messageSelectEvents() on the adapter anew.
     */
    override val messageSelectEvents: Observable<MessageSelectEvent>
        get() = myAdapter.messageSelectEvents()

    override val submitRequest: Observable<Unit>
        get() = findViewById<TextView>(R.id.report_chat_message_next_button).clicks()

    /**
     * This replaces the whole set rather than merging into it, so callers must pass every id that
     * should stay selected.
     */
    override fun setSelectedMessageIds(selectedMessageIds: Set<String>) {
        myAdapter.selectedMessageIds = selectedMessageIds
    }

    override val navigateUpRequests: Observable<Unit>
        get() = findViewById<ImageView>(R.id.report_chat_messages_back_button).clicks()

    override fun logPageLoadError(error: Throwable) {
        timber.log.Timber.e(error, "Failed to load a page")
    }
}

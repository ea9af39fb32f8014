/*
 * A scroll view that fills the post-report action screen for one chat member and turns its
 * controls into Rx streams. setMemberUsername sets the title, subtitle and the four toggle labels.
 * The delete button, the two toggles and the done button are exposed as observables for whatever
 * drives the contract, which pushes state back through setLoading, setConversationDeletedState,
 * setAccountIgnored and setAccountBlocked.
 */
package co.v2.feat.report.postaction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import co.v2.chat.R
import co.v2.util.getStringRes
import co.v2.util.setLoadingState
import io.reactivex.Observable
import kotlinx.android.synthetic.main.feat_post_report_actions.view.*
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges

class PostReportActionView(context: Context, attributeSet: AttributeSet) : ScrollView(context, attributeSet),
    PostReportActionContract.View {

    /**
     * Each toggle's textOff is the action label and its textOn the undo label. An unchecked ignore
     * toggle offers to ignore the member, and a checked one offers to unignore.
     */
    override fun setMemberUsername(memberUsername: String) {
        post_report_chat_ignore_toggle_button.textOff = context.getString(R.string.feat_conversation_info_ignore, memberUsername)
        post_report_chat_ignore_toggle_button.textOn = context.getString(R.string.feat_conversation_info_unignore, memberUsername)
        post_report_chat_block_account_toggle_button.textOff = context.getString(R.string.feat_conversation_info_block, memberUsername)
        post_report_chat_block_account_toggle_button.textOn = context.getString(R.string.feat_conversation_info_unblock, memberUsername)
        post_report_chat_action_subtitle.text = context.getString(R.string.feat_post_report_actions_subtitle, memberUsername)
        // Only the title goes through the getStringRes helper, because it has no username
        // argument.
        post_report_chat_action_title.text = getStringRes(R.string.feat_post_report_actions_title)
    }

    /**
     * Delegates to the shared setLoadingState helper.
     */
    override fun setLoading(isLoading: Boolean) = setLoadingState(isLoading)

    /**
     * Swaps the header to the deleted-conversation text. It sets the delete button to GONE, so
     * that button also gives up its layout space.
     */
    override fun setConversationDeletedState(memberUsername: String) {
        post_report_chat_action_title.setText(R.string.feat_post_report_actions_deleted_conversation_title)
        post_report_chat_action_subtitle.text = context.getString(R.string.feat_post_report_actions_deleted_conversation_subtitle, memberUsername)
        post_report_chat_delete_conversation_button.visibility = View.GONE
    }

    override fun getDeleteConversationRequests(): Observable<Unit> = post_report_chat_delete_conversation_button.clicks()

    /**
     * skipInitialValue drops the checked state that checkedChanges emits on subscription. A flip
     * made through setAccountIgnored still reaches this stream, because CompoundButton notifies
     * its listener on programmatic changes.
     */
    override fun getIgnoreAccountToggleRequests(): Observable<Boolean> = post_report_chat_ignore_toggle_button.checkedChanges().skipInitialValue()

    override fun setAccountIgnored(isIgnored: Boolean) = post_report_chat_ignore_toggle_button.setChecked(isIgnored)

    override fun getBlockAccountToggleRequests(): Observable<Boolean> = post_report_chat_block_account_toggle_button.checkedChanges().skipInitialValue()

    override fun setAccountBlocked(isBlocked: Boolean) = post_report_chat_block_account_toggle_button.setChecked(isBlocked)

    override fun getCloseReportEvents(): Observable<Unit> = post_report_chat_action_done_button.clicks()
}

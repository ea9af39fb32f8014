/*
 * A ConstraintLayout screen that implements ConversationInfoContract. setConversation binds the
 * conversation's recipient and toggle states into child views. The click streams read those views'
 * selected state back out, so each emission already states the requested change. Every child
 * lookup goes through findCachedView, which stores findViewById results in a lazily created map.
 * setLoading disables the action buttons while work is pending.
 */
package co.v2.feat.conversationinfo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.v2.db.model.chat.ChatConversation
import co.v2.feat.conversationinfo.contract.ConversationInfoContract
import co.v2.l3.R
import co.v2.modules.ui.ImageIntoTarget
import co.v2.util.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.HashMap

class ConversationInfoView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet),
    ConversationInfoContract {

  /**
   * Built on first access, after inflation, and used only by setLoading to enable or disable these
   * four buttons together.
   */
  private val actionButtons: List<TextView> by lazy {
    listOf<TextView>(
      findCachedView(R.id.report_conversation) as TextView,
      findCachedView(R.id.ignore_conversation) as TextView,
      findCachedView(R.id.block_sender) as TextView,
      findCachedView(R.id.delete_conversation) as TextView
    )
  }

  override val leaveConversationRequests: Observable<LeaveConversationAction>
    get() {
      // Merges two click streams: delete always maps to DELETE, while ignore depends on the
      // button's selected state at the moment of the click.
      return Observable.merge<LeaveConversationAction>((findCachedView(R.id.delete_conversation) as TextView).clicks()
          .map { LeaveConversationAction.DELETE }, (findCachedView(R.id.ignore_conversation) as TextView)
          .clicks()
          .map({ it ->
            if ((findCachedView(R.id.ignore_conversation) as TextView).isSelected) {
              LeaveConversationAction.IGNORE
            } else {
              LeaveConversationAction.UNIGNORE
            }
          })
      )
    }

  /**
   * Created on the first findCachedView call and keyed by view id.
   */
  private var viewCache: HashMap<Int, View>? = null

  override val backRequests: Observable<Unit>
    get() = (findCachedView(R.id.back_button) as ImageView).clicks()

  override val reportConversationRequests: Observable<Unit>
    get() = (findCachedView(R.id.report_conversation) as TextView).clicks()

  /**
   * Emits the selected state at click time, which setConversation sets to the inverse of
   * notificationsEnabled.
   */
  override val setNotificationsEnabledRequests: Observable<Boolean>
    get() = (findCachedView(R.id.toggle_notifications) as TextView).clicks()
      .map { (findCachedView(R.id.toggle_notifications) as TextView).isSelected }

  /**
   * Selected means the sender is not blocked at present (see setConversation), so an emitted true
   * asks to block.
   */
  override val setSenderBlockedRequests: Observable<Boolean>
    get() = (findCachedView(R.id.block_sender) as TextView).clicks()
      .map { (findCachedView(R.id.block_sender) as TextView).isSelected }

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    val spaceTop = (findCachedView(R.id.top_margin) as Space)
    val layoutParams = spaceTop.layoutParams
    // The spacer's height follows the top system-window inset; for example, an inset of 72 px
    // gives a 72 px spacer, which pushes the content below the status bar.
    layoutParams.height = insets.systemWindowInsetTop
    spaceTop.layoutParams = layoutParams

    return super.onApplyWindowInsets(insets)
  }

  override fun setConversation(conversation: ChatConversation) {
    // Throws IllegalArgumentException when the conversation has no recipient, because every
    // binding below reads from it.
    val recipient = requireNotNull(conversation.recipient) { "Recipient on the conversation is null" }
    val usernameFormatted = resources.getString(R.string.username_format, recipient.username)
    ImageIntoTarget.load(findCachedView(R.id.avatar) as ImageView, recipient)

    ViewUtils.bindText(findCachedView(R.id.display_name) as TextView, recipient.displayName)

    // For a deleted recipient the username and every toggle except delete are hidden, while the
    // avatar and display name are still bound.
    if (recipient.isDeleted) {

      (findCachedView(R.id.username) as TextView).visibility = View.GONE
      (findCachedView(R.id.toggle_notifications) as TextView).visibility = View.GONE
      (findCachedView(R.id.ignore_conversation) as TextView).visibility = View.GONE
      (findCachedView(R.id.block_sender) as TextView).visibility = View.GONE
      (findCachedView(R.id.report_conversation) as TextView).visibility = View.GONE
    } else {

      (findCachedView(R.id.username) as TextView).text = usernameFormatted

      (findCachedView(R.id.toggle_notifications) as TextView).apply {
        // With notifications on, selected is false, so a click emits false, meaning turn them off.
        isSelected = !conversation.notificationsEnabled
        setText(
            if (conversation.notificationsEnabled) R.string.feat_conversation_info_notifs_on else R.string.feat_conversation_info_notifs_off
        )
      }

      (findCachedView(R.id.ignore_conversation) as TextView).apply {
        // Same inversion as above: when not ignored, the button is selected and shows the ignore
        // text.
        isSelected = !conversation.isIgnored
        text = if (conversation.isIgnored) {
          resources.getString(R.string.feat_conversation_info_unignore, recipient.username)
        } else {
          resources.getString(R.string.feat_conversation_info_ignore, recipient.username)
        }
      }

      (findCachedView(R.id.block_sender) as TextView).apply {
        isSelected = !conversation.isBlocked
        text = if (conversation.isBlocked) {
          resources.getString(R.string.feat_conversation_info_unblock, recipient.username)
        } else {
          resources.getString(R.string.feat_conversation_info_block, recipient.username)
        }
      }
    }
  }

  override fun setLoading(loading: Boolean) {
    for (button in actionButtons) {
      button.isEnabled = !loading
    }
    ViewUtils.setLoading(this, loading)
  }

  fun findCachedView(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap<Int, View>()
    }

    // A null lookup is stored too, but it reads back as a miss, so an id that is absent is
    // searched again on every call.
    var view = viewCache!!.get(Integer.valueOf(id))
    if (view == null) {
      view = findViewById(id)
      viewCache!!.put(Integer.valueOf(id), view)
    }

    return view
  }
}

/*
 * Shows a paged list of chat rows. Each row is inflated from chat_item, and its views are gathered
 * into a binding. The binding is then filled from a ChatRow each time the row is bound. An avatar
 * tap passes the bound row to onParticipantClick, and any other tap on the row passes it to
 * onItemClick.
 */
package app.chat.list.inject

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ProfileItemBinding
import app.chat.model.ChatRow
import app.chat.model.SeenStatus
import app.ui.util.layoutInflater
import app.ui.util.loadImage
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import app.ui.util.setVisibleOrHidden

import co.mellaren.app.R

import com.google.android.material.imageview.ShapeableImageView

class ChatListAdapter(
  val onItemClick: (ChatRow) -> Unit,
  val onParticipantClick: (ChatRow) -> Unit
) :
  PagingDataAdapter<ChatRow, RecyclerView.ViewHolder>(ChatItemDiffCallback()) {

  class ChatListViewHolder(val binding: ProfileItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  /**
   * Every row uses this one layout and holder type, so onBindViewHolder can cast without checking
   * view types.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layout = parent.layoutInflater.inflate(R.layout.chat_item, parent, false)
    // Looks up each row view in id order and fails on the first one the layout lacks.
    fun <T : View> requireView(id: Int): T =
      layout.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))
    /**
     * The layout root must be a ConstraintLayout, or this cast throws.
     */
    val binding = ProfileItemBinding(
      layout as ConstraintLayout,
      requireView<TextView>(R.id.title),
      requireView<ImageView>(R.id.icon),
      requireView<TextView>(R.id.subtitle),
      requireView<ImageView>(R.id.badge),
      requireView<ShapeableImageView>(R.id.avatar),
      requireView<TextView>(R.id.name),
      requireView<TextView>(R.id.date),
      requireView<ShapeableImageView>(R.id.thumbnail),
      requireView<ImageView>(R.id.arrow)
    )
    return ChatListViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item is a paging placeholder that hasn't loaded yet, so the holder keeps whatever it
    // showed before.
    val item = getItem(position) ?: return
    with(holder as ChatListViewHolder) {
      binding.avatar.loadImage(imageUrl = item.photoUrl)
      // Both click listeners are set again on every bind with the current item. This keeps a
      // recycled view from reporting the row it showed earlier.
      binding.avatar.setOnClick { onParticipantClick(item) }
      binding.date.text = item.displayName
      binding.name.text = item.message
      binding.title.text = item.date
      // At most one marker shows: thumbnail for UNSEEN, icon for UNSEEN_FAN_MAIL, badge for
      // SEEN_FAN_MAIL, and none for plain SEEN.
      binding.thumbnail.setVisibleOrHidden(item.seenStatus == SeenStatus.UNSEEN)
      binding.icon.setVisibleOrHidden(item.seenStatus == SeenStatus.UNSEEN_FAN_MAIL)
      binding.badge.setVisibleOrHidden(item.seenStatus == SeenStatus.SEEN_FAN_MAIL)
      binding.arrow.setVisibleOrHidden(item.isSubscriber)
      // The subtitle appears only when the purpose has non-blank text, so a null or
      // whitespace-only purpose hides it.
      binding.subtitle.setVisibleIf(!item.purpose.isNullOrBlank())
      binding.subtitle.text = item.purpose
      binding.root.setOnClick { onItemClick(item) }
    }
  }
}

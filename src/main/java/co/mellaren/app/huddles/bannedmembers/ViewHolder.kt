/*
 * Displays one banned member's row, showing the avatar and username and sending taps to callbacks
 * supplied by the caller.
 */
package co.mellaren.app.huddles.bannedmembers

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.mellaren.core.models.HuddleMember

import app.ui.binding.UserRowBinding
import app.ui.util.ImageLoader
import app.ui.util.layoutInflater
import app.ui.util.setClickListener

class ViewHolder(val binding: UserRowBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
  fun bind(
    member: HuddleMember,
    onAction: (HuddleMember) -> Unit,
    onUnban: (HuddleMember) -> Unit,
  ) {
    ImageLoader.loadImage(binding.avatarImage, member.user.photo)
    binding.titleText.text = member.user.username
    // A tap on the subtitle unbans, while a tap on the row itself goes to onAction with the same
    // member.
    binding.subtitleText.setClickListener { onUnban(member) }
    binding.rootView.setClickListener { onAction(member) }
  }

  companion object {
    /**
     * The row is inflated without attaching, because RecyclerView adds it to the parent itself.
     */
    fun from(parent: ViewGroup): ViewHolder =
        ViewHolder(
            binding = UserRowBinding.inflate(parent.layoutInflater, parent, false),
        )
  }
}

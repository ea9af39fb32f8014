/*
 * Shows paged OnboardingFollowRow items as checkable rows, diffed by FollowRowDiffCallback. Each
 * bind rewrites the avatar, labels and checkbox of a possibly recycled holder, then attaches a new
 * FollowItemCheckListener built from the item, this adapter and the position. Checkbox toggles and
 * row taps both reach that listener. The current user's row hides its checkbox and ignores taps.
 */
package app.onboarding.follow.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.CheckableItemBinding
import app.ui.util.inflater
import app.ui.util.loadPlaceholderImage
import app.ui.util.setGone
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf

import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules

/**
 * Adapter for the user rows of the follow-onboarding list.
 *
 * Each row shows the avatar, username, optional display name and a checkbox to follow or
 * unfollow the user. The current user's own row is marked and its checkbox is hidden.
 *
 * @property onFollow Callback used when a row's checkbox is toggled.
 */
internal class FollowAdapter(val onFollow: (String, Boolean) -> Unit) :
    PagingDataAdapter<OnboardingFollowRow, FollowAdapter.ViewHolder>(FollowRowDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = CheckableItemBinding.inflate(parent.inflater, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a paging placeholder, and then the holder keeps whatever it
        // showed before.
        getItem(position)?.let { item ->
            holder.binding.apply {
                onboardingFollowRowImg.loadPlaceholderImage(item.photoUrl)

                onboardingFollowRowUsernameLabel.text = item.username

                // The label is hidden for null or empty text, so an empty non-null name also hides
                // it.
                onboardingFollowRowDisplayNameLabel.setVisibleIf(item.displayName.isNullOrEmpty().not())
                onboardingFollowRowDisplayNameLabel.text = item.displayName

                if (item.isMe) {
                    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setColoredText(
                        onboardingFollowRowUsernameLabel,
                        R.color.white,
                        R.string.common_you
                    )
                    onboardingFollowRowCheckBox.setGone()
                } else {
                    // A recycled holder may last have shown the own row with its checkbox gone, so
                    // visibility is restored here.
                    onboardingFollowRowCheckBox.setVisibleIf(true)
                }

                // A recycled holder still carries the previous row's listener, and setting
                // isChecked would otherwise fire it with the old item.
                onboardingFollowRowCheckBox.setOnCheckedChangeListener(null)
                onboardingFollowRowCheckBox.isChecked = item.isFollowed
                onboardingFollowRowCheckBox.setOnCheckedChangeListener(
                    FollowItemCheckListener(
                        item,
                        this@FollowAdapter,
                        position
                    )
                )
                root.setOnClick {
                    if (!item.isMe) {
                        // Flipping isChecked fires the listener attached above, so a row tap acts
                        // like a checkbox tap.
                        onboardingFollowRowCheckBox.isChecked = onboardingFollowRowCheckBox.isChecked.not()
                    }
                }
            }
        }

    }

    class ViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Rows match by id, and contents compare by data-class equality over all fields, so an isFollowed
 * change rebinds the same row instead of replacing it.
 */
package app.onboarding.follow.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for the follow-onboarding rows.
 */
internal class FollowRowDiffCallback : DiffUtil.ItemCallback<OnboardingFollowRow>() {

    override fun areItemsTheSame(oldItem: OnboardingFollowRow, newItem: OnboardingFollowRow): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OnboardingFollowRow, newItem: OnboardingFollowRow): Boolean =
        oldItem == newItem

}

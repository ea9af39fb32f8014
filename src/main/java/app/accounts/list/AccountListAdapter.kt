/*
 * Shows paged AccountRow items in profile-header views, with AccountDiffCallback deciding which
 * rows changed. Tapping a row passes its id to onItemSelected. Tapping the follow button passes
 * the id and a follow flag to onFollow. The adapter then sets the row to IN_PROGRESS itself,
 * changing the row object it holds, so further taps do nothing while that state lasts.
 */
package app.accounts.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import app.discovery.model.FollowState
import app.ui.binding.ProfileHeaderBinding
import app.ui.util.inflater
import app.ui.util.loadImage
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import app.ui.util.setVisibleOrHidden
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class AccountListAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onFollow: (String, Boolean) -> Unit
) : PagingDataAdapter<AccountRow, AccountListAdapter.AccountViewHolder>(AccountDiffCallback()) {

    class AccountViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        /**
         * Paging placeholders come back as null and are skipped, so the holder keeps what it
         * showed before.
         */
        getItem(position)?.let { row ->
            holder.binding.apply {
                accountRowImg.loadImage(row.safeUserProfile.visiblePhotoUrl())
                accountRowFollowBtn.setState(row.followState)
                accountRowUsernameLabel.text = KeyModule.formatUsername(row.safeUserProfile.username)
                accountRowSubBadge.setVisibleOrHidden(row.isSubscriber)
                if (row.isMe) {
                    KeyModule.applyTextStyle(accountRowUsernameLabel, R.color.grey, R.style.AccountRowMeTextAppearance)
                }
                // The display name is hidden for blocked profiles and when it is null or empty;
                // for example, blocked with the display name "Ann" shows nothing.
                nameText.setVisibleIf((if (row.safeUserProfile.blocked) null else row.safeUserProfile.displayName)?.isNotEmpty() == true)
                nameText.text = if (row.safeUserProfile.blocked) null else row.safeUserProfile.displayName
                root.setOnClick { onItemSelected(row.id) }
                accountRowFollowBtn.setVisibleIf(!row.isMe)
                accountRowFollowBtn.setOnClick {
                    // Only the two settled states react. NOT_FOLLOWING sends true and FOLLOWING
                    // sends false, so the flag means "follow now".
                    if (row.followState == FollowState.NOT_FOLLOWING || row.followState == FollowState.FOLLOWING) {
                        onFollow(row.id, row.followState == FollowState.NOT_FOLLOWING)
                        // followState is a var, so this change stays on the stored row and shows
                        // on the button at once.
                        row.followState = FollowState.IN_PROGRESS
                        accountRowFollowBtn.setState(row.followState)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // Passing false for attach lets RecyclerView add the view itself.
        return AccountViewHolder(ProfileHeaderBinding.inflate(parent.inflater, parent, false))
    }
}

/*
 * Shows the current user's follower, following, post and play counts and links two areas of the
 * screen to other destinations. setup runs the base setup first, then wires the blur, the toolbar
 * back handler and the two click targets, and last binds each of the view model's four text values
 * to its label.
 */
package co.mellaren.app.settings.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.settings.stats.hilt.StatsBackListener
import app.settings.stats.hilt.StatsFragmentBase
import app.ui.binding.BlurredHeaderBinding as ClSettingsStatsFragmentBinding
import app.ui.util.navigateTo
import app.ui.util.setOnClick

class SettingsStatsFragment : StatsFragmentBase<ClSettingsStatsFragmentBinding>() {

    override val vm by viewModels<SettingsStatsViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSettingsStatsFragmentBinding =
        ClSettingsStatsFragmentBinding::inflate

    override fun setup() {
        super.setup()
        binding.run {
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setupBlur(settingsStatsBlur, rootView, requireActivity())
            toolbar.setNavigationOnClickListener(StatsBackListener(this@SettingsStatsFragment))
            contentLayout.setOnClick { findNavController().navigateTo(R.id.action_statsFragment_to_friendsFragment) }
            footerLayout.setOnClick { findNavController().navigateTo(R.id.action_statsFragment_to_mediaFragment) }
            // The view model already turns the counts into strings, so each label shows the value
            // as given, with no formatting here.
            vm.followers.observe { settingsStatsFollowersLabel.setText(it) }
            vm.following.observe { settingsStatsFollowingLabel.setText(it) }
            vm.posts.observe { settingsStatsPostsLabel.setText(it) }
            vm.plays.observe { settingsStatsPlaysLabel.setText(it) }
        }
    }
}

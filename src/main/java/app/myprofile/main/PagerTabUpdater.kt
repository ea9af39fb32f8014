/*
 * Reflects the selected profile tab in the header: each tab's divider gets a visibility flag that
 * is true only for its own tab, and the two tab icons swap between selected and default drawables.
 */
package app.myprofile.main

import app.ui.util.setVisibleIf
import co.mellaren.app.R
import co.mellaren.app.my_profile.main.MyProfileFragment
import co.mellaren.app.my_profile.main.MyProfileViewModel

internal class PagerTabUpdater(
    private val fragment: MyProfileFragment
) : (MyProfileViewModel.ProfileTab) -> Unit {
    override fun invoke(selectedTab: MyProfileViewModel.ProfileTab) {
        fragment.binding.myProfileTabMyVideosBtnDivider.setVisibleIf(selectedTab == MyProfileViewModel.ProfileTab.USER_VIDEOS)
        fragment.binding.myProfileTabMyLikedVideosBtnDivider.setVisibleIf(selectedTab == MyProfileViewModel.ProfileTab.USER_LIKED_VIDEOS)

        // Each listed branch sets both icons, so after a switch only the chosen tab shows its
        // selected icon; a tab value outside these two changes neither icon.
        when (selectedTab) {
            MyProfileViewModel.ProfileTab.USER_VIDEOS -> {
                fragment.binding.myVideosIcon.setImageResource(R.drawable.ic_my_videos_selected)
                fragment.binding.likedVideosIcon.setImageResource(R.drawable.ic_liked_videos_default)
            }

            MyProfileViewModel.ProfileTab.USER_LIKED_VIDEOS -> {
                fragment.binding.myVideosIcon.setImageResource(R.drawable.ic_my_videos_default)
                fragment.binding.likedVideosIcon.setImageResource(R.drawable.ic_liked_videos_selected)
            }
        }
    }
}

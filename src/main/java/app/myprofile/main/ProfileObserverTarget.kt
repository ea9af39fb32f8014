/*
 * Expands or collapses the bio: true lifts the line limit and swaps the see-more control for
 * see-less; false caps it at three lines.
 */
package app.myprofile.main

import app.ui.util.setInvisibleIf
import app.ui.util.setVisibleIf
import co.mellaren.app.my_profile.main.MyProfileFragment

internal class ProfileObserverTarget(
    private val fragment: MyProfileFragment
) : (Boolean) -> Unit {
    override fun invoke(viewMore: Boolean) {
        fragment.headerBinding.profileBio.maxLines = if (viewMore) Int.MAX_VALUE else 3
        fragment.headerBinding.profileSeeMore.setInvisibleIf(viewMore)
        fragment.headerBinding.profileSeeLess.setVisibleIf(viewMore)
    }
}

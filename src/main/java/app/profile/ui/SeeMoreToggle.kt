/*
 * Expands or collapses the profile bio. Expanding removes the line cap and swaps see-more for
 * see-less; collapsing caps the bio at 3 lines.
 */
package app.profile.ui

import app.ui.util.setInvisibleIf
import app.ui.util.setVisibleIf
import co.mellaren.app.profile.main.ProfileFragment

class SeeMoreToggle(
    private val fragment: ProfileFragment
) : (Boolean) -> Unit {

    override fun invoke(viewMore: Boolean): Unit = with(fragment) {
        headerBinding.profileBio.maxLines = if (viewMore) { Int.MAX_VALUE } else { 3 }
        // See-more turns invisible, not gone, so it keeps its space in the layout.
        headerBinding.profileSeeMore.setInvisibleIf(viewMore)
        headerBinding.profileSeeLess.setVisibleIf(viewMore)
    }
}

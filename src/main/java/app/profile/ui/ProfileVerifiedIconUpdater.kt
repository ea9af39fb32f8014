/*
 * Toggles the visibility of an icon in the profile header from the given flag. The !! throws if
 * the header has no view with that id.
 */
package app.profile.ui

import android.widget.ImageView
import app.ui.util.setVisibleIf
import co.mellaren.app.profile.main.ProfileFragment

internal class ProfileVerifiedIconUpdater(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        this.fragment.binding.profileHeader.findViewById<ImageView>(2131363077)!!.setVisibleIf(p1)
    }
}

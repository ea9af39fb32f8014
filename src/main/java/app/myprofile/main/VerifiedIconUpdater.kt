/*
 * Passes the received flag straight to setVisibleIf on the header's verified icon, with no other
 * logic.
 */
package app.myprofile.main

import app.ui.util.setVisibleIf
import co.mellaren.app.my_profile.main.MyProfileFragment

internal class VerifiedIconUpdater(
    private val fragment: MyProfileFragment
) : (Boolean) -> Unit {
    override fun invoke(trigger: Boolean) {
        fragment.headerBinding.profileVerifiedIcon.setVisibleIf(trigger)
    }
}

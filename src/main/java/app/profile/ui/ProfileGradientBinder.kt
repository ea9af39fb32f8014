/*
 * Sets the profile background to the drawable that ActivityMapper maps the given gradient type to.
 */
package app.profile.ui

import app.ActivityMapper
import androidx.core.content.ContextCompat
import app.theme.GradientType
import co.mellaren.app.profile.main.ProfileFragment

internal class ProfileGradientBinder(private val fragment: ProfileFragment) : (GradientType) -> Unit {
    override fun invoke(p1: GradientType) {
        val c = this.fragment.requireContext()
        val gradientResId = ActivityMapper.getActivityIconRes(p1)
        // When getDrawable returns null, the current background is left unchanged.
        ContextCompat.getDrawable(c, gradientResId)?.let {
            this.fragment.binding.profileBackground.setBackground(it)
        }
    }
}

/*
 * Sets the profile background view to the drawable for the resource ActivityMapper gives for a
 * gradient.
 */
package app.myprofile.main

import androidx.core.content.ContextCompat
import app.ActivityMapper
import app.theme.GradientType
import co.mellaren.app.my_profile.main.MyProfileFragment

internal class GradientBackgroundApplier(
    private val fragment: MyProfileFragment
) : (GradientType) -> Unit {
    override fun invoke(gradient: GradientType) {
        val activityIconRes = ActivityMapper.getActivityIconRes(gradient)
        // If no drawable resolves, it returns early and the previous background stays.
        val drawable = ContextCompat.getDrawable(fragment.requireContext(), activityIconRes) ?: return
        fragment.binding.backgroundView.background = drawable
    }
}

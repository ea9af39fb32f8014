package app.ui.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.navOptions

fun NavController.navigateSlide(
    @IdRes resId: Int,
    navigatorExtras: Navigator.Extras? = null
) {
    // Null when there is no current destination or it has no action with this id.
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    navigate(resId, null, navOptions(NavOptionsSlide(actionOptions)), null)
}

fun NavController.navigateSlide(
    direction: NavDirections,
    additionalOptions: NavOptions? = null
) {
    // additionalOptions, when given, replace the action's options entirely; the two are not
    // merged.
    val actionOptions = additionalOptions ?: currentDestination?.getAction(direction.actionId)?.navOptions
    navigate(
        direction.actionId,
        direction.arguments,
        navOptions {
            anim(SlideAnim)
            actionOptions?.also { applyOptions(it) }
        }, null)
}

fun NavController.navigatePop(direction: NavDirections) {
    val actionOptions = currentDestination?.getAction(direction.actionId)?.navOptions
    navigate(
        direction.actionId,
        direction.arguments,
        navOptions {
            anim(PopSlideAnim)
            actionOptions?.also { applyOptions(it) }
        }, null)
}

fun NavController.navigateFade(
    @IdRes resId: Int,
    args: Bundle?,
    navigatorExtras: Navigator.Extras?
) {
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    // This is the only variant that passes args and navigatorExtras through to navigate.
    navigate(resId, args, navOptions {
        anim(FadeAnim)
        actionOptions?.also { applyOptions(it) }
    }, navigatorExtras)
}

fun NavController.navigateSlideReverse(
    @IdRes resId: Int,
    navigatorExtras: Navigator.Extras? = null
) {
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    navigate(resId, null, navOptions(NavOptionsSlideReverse(actionOptions)), null)
}

fun NavController.navigatePopSlide(
        @IdRes resId: Int,
        navigatorExtras: Navigator.Extras? = null
) {
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    navigate(resId, null, navOptions(NavOptionsPopSlide(actionOptions)), null)
}

/**
 * Copies the pop-up and single-top settings of an action's options into the builder.
 */
internal fun NavOptionsBuilder.applyOptions(options: NavOptions) {
    // A non-positive id means no pop-up target was set, so nothing is popped.
    val popUpToId = options.popUpTo
    if (popUpToId > 0) {
        popUpTo(popUpToId) { this.inclusive = options.isPopUpToInclusive }
    }
    // Always overwritten, so a false here clears any true set earlier on this builder.
    launchSingleTop = options.shouldLaunchSingleTop()
}

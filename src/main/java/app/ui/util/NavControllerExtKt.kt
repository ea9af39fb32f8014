/*
 * Extension and top-level helpers that send a NavController to a destination or action with a
 * fixed animation set and an optional pop rule. The animated variants first look up the action's
 * NavOptions on the current destination. They then build new options: one of the slide or fade
 * animation objects, plus only the action's popUpTo and single-top settings, copied by
 * applyOptions. Any enter or exit animations declared on the action are dropped. The remaining
 * functions are aliases. Some forward straight to navigate, and others go through navigateSafe,
 * which navigates only when the id or action can be resolved from the current position.
 */
@file:JvmName("NavControllerExtKt")

package app.ui.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.navOptions

/**
 * The action's options come from NavOptionsSlide, which applies ReverseSlideAnim. No arguments are
 * passed.
 */
fun NavController.navigateSlide(
    @IdRes resId: Int,
    navigatorExtras: Navigator.Extras? = null
) {
    // currentDestination is null while the back stack is empty. Then only the animation is
    // applied.
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    navigate(resId, null, navOptions(NavOptionsSlide(actionOptions)), null)
}

fun NavController.navigateSlide(
    direction: NavDirections,
    additionalOptions: NavOptions? = null
) {
    // When additionalOptions is given, it replaces the action's own options entirely. The two are
    // never merged.
    val actionOptions = additionalOptions ?: currentDestination?.getAction(direction.actionId)?.navOptions
    navigate(
        direction.actionId,
        direction.arguments,
        navOptions {
            // The animation is set before the copied options. applyOptions touches only popUpTo
            // and launchSingleTop, so the action's own animations never override SlideAnim.
            anim(SlideAnim)
            actionOptions?.also { applyOptions(it) }
        }, null)
}

/**
 * Same as the NavDirections form of navigateSlide, but with PopSlideAnim.
 */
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

/**
 * This is the only animated variant here that forwards both the arguments bundle and the navigator
 * extras.
 */
fun NavController.navigateFade(
    @IdRes resId: Int,
    args: Bundle?,
    navigatorExtras: Navigator.Extras?
) {
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    navigate(resId, args, navOptions {
        anim(FadeAnim)
        actionOptions?.also { applyOptions(it) }
    }, navigatorExtras)
}

/**
 * Uses NavOptionsSlideReverse, which applies SlideAnim, together with the action's pop and
 * single-top settings.
 */
fun NavController.navigateSlideReverse(
    @IdRes resId: Int,
    navigatorExtras: Navigator.Extras? = null
) {
    val actionOptions = currentDestination?.getAction(resId)?.navOptions
    navigate(resId, null, navOptions(NavOptionsSlideReverse(actionOptions)), null)
}

/**
 * Uses NavOptionsPopSlide, so the transition is PopSlideAnim plus the action's pop and single-top
 * settings.
 */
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
    val popUpToId = options.popUpTo
    // An id of zero or below means the action names no pop target, so nothing is popped.
    if (popUpToId > 0) {
        popUpTo(popUpToId) { this.inclusive = options.isPopUpToInclusive }
    }
    // This is always written. An action whose single-top flag is false therefore resets any
    // earlier true value in the builder.
    launchSingleTop = options.shouldLaunchSingleTop()
}

/** Java callers also pass the default-argument mask of the compiled call; it is ignored. */
@JvmOverloads
fun navigate(navController: NavController, @IdRes resId: Int, args: Bundle? = null, @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0) =
    navController.navigate(resId, args)
fun navigate(navController: NavController, directions: NavDirections) = navController.navigate(directions)

fun NavController.navigateTo(directions: NavDirections) = navigate(directions)
fun NavController.navigateTo(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) = navigate(resId, args, navOptions)
@JvmName("navigateToOf")
fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigate(directions)
fun NavController.navigateToId(@IdRes resId: Int) = navigate(resId)
@JvmName("navigateToIdOf")
fun navigateToId(navController: NavController, @IdRes resId: Int) = navController.navigate(resId)
fun NavController.navigateToScreen(@IdRes resId: Int) = navigate(resId)

/** Navigates only when the current destination (or its graph) knows the action, so a second tap is ignored. */
fun NavController.navigateSafe(directions: NavDirections) {
    // getAction also searches the destination's parent graphs. With no current destination,
    // nothing happens.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
fun NavController.navigateSafe(@IdRes resId: Int) {
    // resId may be an action id or a destination id known to the root graph. If no action matches,
    // the graph getter throws when no graph has been set.
    if (currentDestination?.getAction(resId) != null || graph.findNode(resId) != null) navigate(resId)
}
/**
 * Every function from here to navigateSafeTo is an alias of one of the two navigateSafe overloads.
 */
fun NavController.safeNavigate(directions: NavDirections) = navigateSafe(directions)
fun NavController.safeNavigate(@IdRes resId: Int) = navigateSafe(resId)
fun NavController.navigateSafely(directions: NavDirections) = navigateSafe(directions)
fun NavController.navigateWithAction(directions: NavDirections) = navigateSafe(directions)
fun NavController.navigateWithDirections(directions: NavDirections) = navigateSafe(directions)
fun NavController.safeNavigateTo(@IdRes resId: Int) = navigateSafe(resId)

/**
 * Alias of navigateSlideReverse, so the transition uses SlideAnim.
 */
fun NavController.navigateBack(@IdRes resId: Int) = navigateSlideReverse(resId)

/** Navigates and removes the current destination from the back stack. */
fun NavController.navigateReplacing(@IdRes resId: Int) {
    // With no current destination, it falls back to a plain navigate and pops nothing.
    val current = currentDestination?.id ?: return navigate(resId)
    // Example: with back stack A, B and B current, navigating to C pops B inclusively and leaves
    // A, C.
    navigate(resId, null, navOptions { popUpTo(current) { inclusive = true } })
}
fun NavController.navigateAndPop(@IdRes resId: Int) = navigateReplacing(resId)

fun NavController.navigateWithOptions(directions: NavDirections, navOptions: NavOptions?) = navigate(directions, navOptions)
fun NavController.navigateWithExtras(@IdRes resId: Int, args: Bundle?, navigatorExtras: Navigator.Extras) =
    navigate(resId, args, null, navigatorExtras)

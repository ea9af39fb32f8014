/*
 * Each createScreen casts the context's navigator to FeatureComponent and asks it for the matching
 * screen. That navigator must implement FeatureComponent, or the cast throws ClassCastException.
 */
package co.talrolor

import android.content.Context
import core.Screen
import kotlinx.parcelize.Parcelize
import navigation.Destination
import navigation.context.toNavigator

/** The top-level destinations of the main activity. */
sealed class MainNav : Destination {
    @Parcelize
    object ToHome : MainNav() {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).homeScreen()

        /**
         * Returns the singleton itself, so every caller gets the same instance.
         */
        fun create(): ToHome = this
    }

    @Parcelize
    object ToMemorial : MainNav() {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).memorialScreen()
    }
}

/** Sign-in destinations. */
sealed class AuthNav : Destination {
    /** Sign-in; [next] is shown once signed in. */
    @Parcelize
    class ToAuth(val next: Destination) : AuthNav() {
        /**
         * next travels inside the parcel, so it must be a Parcelable destination too.
         */
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).authScreen(next)
    }
}

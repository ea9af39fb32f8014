package co.v2.feat.home

import android.content.Context
import co.talrolor.FeatureComponent
import core.Screen
import kotlinx.parcelize.Parcelize
import navigation.Destination
import navigation.context.toNavigator

/** The pages of the home screen's bottom navigation; each opens its own destination. */
sealed class HomePage {
    /** The home feed (the feed tab). */
    data object Home : HomePage()

    /** The feed tab. */
    data object Feed : HomePage()

    /** The feed tab, reached as the timeline. */
    data object Timeline : HomePage()

    data object Explore : HomePage()

    data object Activity : HomePage()

    data object Profile : HomePage()

    /** The destination this page shows. */
    fun destination(): Destination = when (this) {
        Home, Feed, Timeline -> HomeFeedDestination
        Explore -> ExploreDestination
        Activity -> ActivityDestination
        Profile -> ProfileHomeDestination
    }

    @Parcelize
    internal object HomeFeedDestination : Destination {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).homeFeedScreen()
    }

    @Parcelize
    internal object ExploreDestination : Destination {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).exploreScreen()
    }

    @Parcelize
    internal object ActivityDestination : Destination {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).activityScreen()
    }

    @Parcelize
    internal object ProfileHomeDestination : Destination {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).profileHomeScreen()
    }
}

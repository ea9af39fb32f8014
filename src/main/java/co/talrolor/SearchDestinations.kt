package co.talrolor

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import co.v2.feat.userlist.UserListMode
import co.v2.feat.userlist.source.UserSearchSource
import core.Screen
import kotlinx.parcelize.Parcelize
import navigation.Destination
import navigation.context.toNavigator
import sakusen.FeatureComponent as Mvp

/** The result lists of the search screen, one per search mode. */
sealed class SearchDestination : Destination {
    @Parcelize
    data class Communities(val query: String) : SearchDestination() {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).communitySearchScreen(query)
    }

    @Parcelize
    data class Hashtags(val query: String) : SearchDestination() {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).hashtagSearchScreen(query)
    }
}

sealed class SoundDestination : Destination {
    @Parcelize
    data class Search(val query: String) : SoundDestination() {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).soundSearchScreen(query)
    }
}

object UserListFragmentFactory {
    /** A user list read from [source], its rows in [itemLayout], [emptyText] when it is empty. */
    @Parcelize
    data class FromSource(
        val source: UserSearchSource,
        @LayoutRes val itemLayout: Int,
        @StringRes val emptyText: Int
    ) : Destination {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).userListScreen(source, itemLayout, emptyText)
    }
}

object FragmentFactory {
    /** A user list embedded in another screen: the list [mode], its rows in [itemLayout]. */
    class FragmentArgs(val mode: UserListMode, @LayoutRes val itemLayout: Int) {
        fun create(context: Context): Feature =
            (context.toNavigator() as FeatureComponent).userListFeature(this)
    }

    /** The built list feature; the host creates its view (mvp.createView). */
    interface Feature {
        val presenter: Mvp.Presenter<*>
    }
}

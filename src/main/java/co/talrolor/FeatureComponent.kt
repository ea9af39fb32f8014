package co.talrolor

import co.v2.feat.dialog.DialogModule
import co.v2.feat.feed.FeedKind
import co.v2.feat.userlist.source.UserSearchSource
import co.v2.db.FeedPost
import core.Screen
import navigation.Destination

/** Builds the screens of the destinations (the activity component implements it). */
interface FeatureComponent {
    fun dialogScreen(module: DialogModule): Screen<*>

    fun homeScreen(): Screen<*>

    /** The pages of the home screen (co.v2.feat.home.HomePage). */
    fun homeFeedScreen(): Screen<*>

    fun exploreScreen(): Screen<*>

    fun activityScreen(): Screen<*>

    fun profileHomeScreen(): Screen<*>

    fun memorialScreen(): Screen<*>

    /** Sign-in, then [next]. */
    fun authScreen(next: Destination): Screen<*>

    fun communitySearchScreen(query: String): Screen<*>

    fun hashtagSearchScreen(query: String): Screen<*>

    fun soundSearchScreen(query: String): Screen<*>

    fun userListScreen(source: UserSearchSource, itemLayout: Int, emptyText: Int): Screen<*>

    fun userListFeature(args: FragmentFactory.FragmentArgs): FragmentFactory.Feature

    /** The comments of [post] (the comments tab of the comment sheet). */
    fun commentsScreen(kind: FeedKind?, post: FeedPost): Screen<*>
}

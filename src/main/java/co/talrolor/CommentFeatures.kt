package co.talrolor

import android.content.Context
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedKind
import core.Screen
import kotlinx.parcelize.Parcelize
import navigation.Destination
import navigation.context.toNavigator

object CommentFeatures {
    /** The comments of [post] (the first tab of the comment sheet). */
    @Parcelize
    data class PostDestination(val kind: FeedKind?, val post: FeedPost) : Destination {
        override fun createScreen(context: Context): Screen<*> =
            (context.toNavigator() as FeatureComponent).commentsScreen(kind, post)
    }
}

object UserListFeatures {
    /** The users who liked a post (the second tab of the comment sheet). */
    interface LikersDestination : Destination
}

/** Where the comment sheet was opened from. */
sealed class ViewSource {
    data class Feed(val kind: FeedKind?, val post: FeedPost) : ViewSource()
}

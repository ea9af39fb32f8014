package co.v2.feat.commenttabs

import co.v2.db.FeedPost
import co.v2.model.Post
import io.reactivex.Observable
import sakusen.Destination

/** The comment sheet: a comments tab and a likers tab for one post. */
interface CommentTabsContract {
    /** What the sheet's presenter reads from and drives on the sheet view. */
    interface CommentTabsViewBridge {
        fun getSelectCommentsEvents(): Observable<FeedPost>
        fun getSelectLikersEvents(): Observable<Post>
        fun showFeature(feature: Destination)
    }
}

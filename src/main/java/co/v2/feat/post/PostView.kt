/*
 * Shows a single post as a FeedView list with comments enabled, and exposes back-button clicks and
 * a post-gone signal through PostViewContract. Window insets move the back button below the status
 * bar. A null or empty paged list is reported as the post having gone.
 */
package co.v2.feat.post

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.paging.PagedList
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedItemOptions
import co.v2.feat.feed.FeedView
import co.v2.feat.post.contract.PostViewContract
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.feat_post.view.back_button

class PostView(
    context: Context,
    attributeSet: AttributeSet
) : FeedView(context, attributeSet), PostViewContract {

    override val feedItemOptions = FeedItemOptions(showComments = true)
    override val postGoneEvents = PublishSubject.create<Unit>()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val backButtonLP = back_button.layoutParams as ViewGroup.MarginLayoutParams
        backButtonLP.topMargin = insets.systemWindowInsetTop
        back_button.layoutParams = backButtonLP
        return super.onApplyWindowInsets(insets)
    }

    /**
     * FeedView gets the list first. A null or empty list then emits one Unit on postGoneEvents,
     * and it does so again on every such call.
     */
    override fun setPagedList(pagedList: PagedList<FeedPost>?) {
        super.setPagedList(pagedList)
        if (pagedList == null || pagedList.isEmpty()) {
            postGoneEvents.onNext(Unit)
        }
    }

    override val backNavEvents: Observable<Unit>
        get() = back_button.clicks()
}

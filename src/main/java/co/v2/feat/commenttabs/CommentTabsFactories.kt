package co.v2.feat.commenttabs

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import co.v2.feat.feed.FeedKind
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

/** Builds the touch receiver that sits behind the comment sheet and shows the post's caption. */
class BackgroundTouchReceiverFactory(private val tabs: CommentTabsView) {
    fun create(): BackgroundTouchReceiverView = BackgroundTouchReceiverView(tabs.context)
}

/** The keyboard heights seen by the comment sheet; see [co.v2.feat.login.KeyboardSizeProvider]. */
class KeyboardSizeProviderFactory(private val tabs: CommentTabsView) {
    fun create(): Observable<Int> = co.v2.feat.login.KeyboardSizeProvider(tabs)
}

/** The two pages (comments, likers) of the comment sheet's pager. */
class CommentTabsAdapter(
    private val comments: TabHolder<*>,
    private val likers: TabHolder<*>
) : PagerAdapter() {
    private fun holderAt(position: Int) = if (position == 0) comments else likers

    override fun getCount() = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = holderAt(position).view ?: View(container.context)
        if (view.parent == null) container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}

/** Dagger module of the comment sheet: the feed kind it was opened from. */
@Module
class CommentTabsBuilderModule(private val kind: FeedKind?) {
    @Provides
    fun feedKind(): FeedKind? = kind
}

/*
 * Shows a post's caption and rebyte author as an overlay that slides and fades in response to
 * offsets from CommentTabsView, and passes touches to a ScrollAssistant aimed at a
 * ScrollDispatchingTextView. bind stores the post and the showCaption flag, and that flag gates
 * both offset callbacks. setOffset records the last offset, which setDispatchedOffset and the next
 * bind both read. Every touch goes to the delegate, and the layout takes over the gesture once the
 * delegate reports scrolling.
 */
package co.v2.feat.commenttabs

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.talrolor.R
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedItemOptions
import co.v2.feat.feed.item.rebyte.RebyteBinder
import co.v2.model.auth.Account
import co.v2.ui.ScrollAssistant
import co.v2.ui.text.links.addLinkMovementMethod
import co.v2.util.coroutines.asDeferred
import co.v2.util.coroutines.awaitEnd
import co.v2.util.coroutines.viewScope
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class BackgroundTouchReceiverView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle),
        CommentTabsView.TranslationListener,
        LayoutContainer {

    private val reByteBinding = RebyteBinder.lazyBinding(this, R.string.feat_feed_item_rebyted_by)

    private var post: FeedPost? = null

    private var lastScrollOffset: Float = 0f
    private var interceptingTouch = false
    private var showCaption = false

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Creates the map on first use and stores each findViewById result by id, so repeated lookups
     * in the offset callbacks skip the view-tree search.
     */
    fun findViewCached(resId: Int): View {
        if (viewCache == null)
            viewCache = HashMap()
        var v = viewCache!![resId]
        if (v == null) {
            v = findViewById(resId)
            viewCache!![resId] = v
        }
        return v
    }

    override val containerView: View
        get() = this

    private var delegate: ScrollAssistant? = null

    fun getSelectAuthorEvents(): Observable<Account> =
            findViewCached(R.id.rebyte_author)
                    .clicks()
                    .flatMapMaybe {
                        // Reads post at click time, so clicks before bind, or on a post with no
                        // author, emit nothing.
                        val author = post?.author()
                        if (author != null) Maybe.just(author) else Maybe.empty()
                    }

    fun bind(options: FeedItemOptions, post: FeedPost) {
        this.post = post
        showCaption = options.showCaption()
        // With captions off, both overlay views stay hidden, and setOffset and setDispatchedOffset
        // return early.
        if (!options.showCaption()) {
            findViewCached(R.id.full_caption).visibility = View.GONE
            findViewCached(R.id.rebyte_author).visibility = View.GONE
            return
        }
        // A positive last offset means the overlay was last moved in its showing direction, so the
        // caption is shown only then and only when it is nonblank.
        val animating = lastScrollOffset > 0
        (findViewCached(R.id.full_caption) as TextView).text = post.text()
        findViewCached(R.id.full_caption).visibility =
                if (animating && !post.post.caption.isBlank()) View.VISIBLE else View.GONE
        RebyteBinder.bind(reByteBinding, this, post)
        // Runs after the binder, so this hide is applied last whenever no positive offset is
        // recorded.
        if (!animating)
            findViewCached(R.id.rebyte_author).visibility = View.GONE
    }

    override fun setOffset(offset: Float) {
        if (!showCaption) return
        lastScrollOffset = offset
        // Example: offset -40 gives diff 40, an opening that fades both views to alpha 0, moves
        // them down 40 and then sets them GONE. Offset 30 gives diff -30, which first makes them
        // visible (the caption only if nonblank, the author only if present) and then fades them
        // in while moving them up 30.
        val diff = -offset
        val isOpening = diff >= 0
        if (!isOpening) {
            findViewCached(R.id.full_caption).visibility =
                    if (!post?.post?.caption.isNullOrBlank()) View.VISIBLE else View.GONE

            findViewCached(R.id.rebyte_author).visibility =
                    if (post?.author() != null) View.VISIBLE else View.GONE
        }

        viewScope().launch {
            val a0 = animate()
            sequenceOf(findViewCached(R.id.full_caption), findViewCached(R.id.rebyte_author))
                    .map {
                        it.animate().apply {
                            setDuration(100)
                            alpha(if (isOpening) 0f else 1f)
                            translationY(diff)
                        }.asDeferred()
                    }
                    .toList()
                    .awaitAll()
            // Waits for both child animations before setting GONE, so the views are not hidden
            // mid-fade.
            if (isOpening) {
                findViewCached(R.id.full_caption).visibility = View.GONE
                findViewCached(R.id.rebyte_author).visibility = View.GONE
            }
            a0.awaitEnd()
        }
    }

    override fun setDispatchedOffset(offset: Float) {
        if (!showCaption)
            return
        // Position is relative to the last setOffset value: lastScrollOffset 30 and offset 10 give
        // translationY -20.
        val hideOffset = -(lastScrollOffset - offset)
        findViewCached(R.id.full_caption).translationY = hideOffset
        findViewCached(R.id.rebyte_author).translationY = hideOffset
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (findViewCached(R.id.full_caption) as TextView).addLinkMovementMethod()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        delegate?.handleTouchEvent(event)
        // Once the delegate reports scrolling, the flag latches, and normal handling is skipped
        // until an ACTION_UP arrives while the delegate is no longer scrolling.
        interceptingTouch = interceptingTouch || delegate?.isScrolling() == true
        if (!interceptingTouch) {
            super.onTouchEvent(event)
        } else if (event.actionMasked == MotionEvent.ACTION_UP && delegate?.isScrolling() == false) {
            interceptingTouch = false
        }
        // Always consumes the event, so this view keeps receiving the rest of the gesture.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        delegate?.handleTouchEvent(ev)
        // Take over the gesture once the delegate has started scrolling
        if (delegate?.isScrolling() == true) {
            return true
        }
        // While the delegate is null, before setDelegateScrollTo, interception falls back to
        // ConstraintLayout's default.
        return super.onInterceptTouchEvent(ev)
    }

    fun setDelegateScrollTo(target: ScrollDispatchingTextView) {
        // Replaces any earlier delegate; until this is called, every touch falls through to the
        // default handling.
        delegate = ScrollAssistant(target, this)
    }
}

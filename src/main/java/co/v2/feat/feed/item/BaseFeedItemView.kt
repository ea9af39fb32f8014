package co.v2.feat.feed.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedEvent
import co.v2.feat.feed.FeedItemOptions
import co.v2.feat.feed.R
import co.v2.model.auth.Account
import co.v2.playback.PlaybackView
import co.v2.playback.source.PlaybackSource
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Base of the video feed items: keeps the bound post, plays it in the item's [PlaybackView] and
 * splits binding into a full [bindPost] and the partial [updateLikes]/[bindPostAsync] steps.
 */
abstract class BaseFeedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FeedItemPlayback {

    override lateinit var options: FeedItemOptions

    private val activeUserSubject = BehaviorSubject.create<Account>()

    override var activeUser: Account? = null
        set(value) {
            field = value
            if (value != null) activeUserSubject.onNext(value)
        }

    override val activeUserChanges: Observable<Account> get() = activeUserSubject

    final override var currentPost: FeedPost? = null
        private set

    override val supportsPlayback: Boolean get() = true

    override val videoUiConfig: VideoUiConfig? get() = VideoUiConfig(false, true)

    override val playbackView: PlaybackView
        get() = getCachedView(R.id.playback_view) as PlaybackView

    override val playbackEvents: Observable<Unit>
        get() = playbackView.loopEvents.map { Unit }

    override val extraPostActions: PublishSubject<FeedEvent> = PublishSubject.create()

    override val lowQualitySourceClicks: Observable<out PlaybackSource> = Observable.empty()

    /** The id of the author whose follow animation is running, if any. */
    protected val animatingFollow = AtomicReference<String?>(null)

    /** The bound post's author, each time [followButton] is clicked while a post is bound. */
    protected fun followAuthClicks(followButton: View): Observable<Account> =
        followButton.clicks().flatMapMaybe {
            val author = currentPost?.post?.author
            if (author != null) Maybe.just(author) else Maybe.empty()
        }

    /** Whether [post] uses a sound of its own or another post's. */
    protected fun hasSound(post: FeedPost): Boolean =
        post.post.soundParentID != null || !post.post.soundTitle.isNullOrEmpty()

    /** Whether hashtags in the caption react to touches. */
    open val canTouchHashtags: Boolean = false

    open fun getCachedView(resId: Int): View? = findViewById(resId)

    /** Binds everything about [post]; by default the synchronous part. */
    open fun bindPost(post: FeedPost) = bindPostSync(post)

    open fun bindPostSync(post: FeedPost) {}

    open fun bindPostAsync(post: FeedPost, change: FeedItemChange?) {}

    open fun updateLikes(post: FeedPost, change: FeedItemChange?) {}

    open fun onShadeOffset(offset: Float) {}

    open fun syncShade(animatedOffset: Float) {}

    open fun observeFollowClicks(): Observable<Account> = Observable.empty()

    open fun getDetailsHeight(): Int = 0

    open fun getFollowButtonView(): View? = null

    override fun bind(post: FeedPost, change: FeedItemChange?) {
        val rebind = change == null || currentPost?.post?.id != post.post.id
        currentPost = post
        if (rebind) {
            bindPost(post)
            playbackView.setPost(post.post)
        }
        bindPostAsync(post, change)
        updateLikes(post, change)
    }

    override fun clear() {
        currentPost = null
    }

    override fun onRecycle() {
        setPlayWhenReady(false)
        clear()
    }

    override fun onPreviewClick(source: View) {
        playbackView.togglePaused()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        val post = currentPost ?: return
        playbackView.setPost(post.post, playWhenReady)
    }

    override fun setFocusFraction(fraction: Float) {}

    override fun setVisibilityFraction(fraction: Float) {}

    override fun onCommentsSheetOffset(offset: Float) = onShadeOffset(offset)
}

/*
 * Shows a feed post as a grid cell: a thumbnail, animated when the post has an animated thumbnail
 * URL and static otherwise, plus an optional coloured label. It implements FeedItemPlayback but
 * plays nothing, since its playback streams are empty, setPlayWhenReady does nothing and
 * playbackView throws. Views are looked up through getCachedView and reused after that. Because
 * options is lateinit, each reader checks isInitialized first and passes no account settings when
 * it is unset.
 */
package co.v2.feat.feed.item

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedEvent
import co.v2.feat.feed.FeedItemOptions
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.modules.ui.GlideApp
import co.v2.modules.ui.applyAccountSettings
import co.v2.modules.ui.applyRoundedCorners
import co.v2.modules.ui.loadThumbnail
import co.v2.playback.PlaybackSourceSet
import co.v2.playback.PlaybackView
import co.v2.r3.R
import co.v2.ui.thumbnail.AnimatedThumbnailOption
import io.reactivex.Observable

open class GridFeedItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FeedItemPlayback {
    /**
     * Created lazily by getCachedView on the first lookup. It maps resource ids to the views found
     * for them.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onRecycle() {
    }

    override fun clear() {
    }

    override var activeUser: Account? = null
    override val activeUserChanges: Observable<Account> = Observable.empty()

    override lateinit var options: FeedItemOptions
    /**
     * Only a full bind (change == null) does any work, so partial changes leave the cell
     * untouched. The thumb view must exist because it is cast without a null check, while
     * grid_label may be absent.
     */
    override fun bind(post: FeedPost, change: FeedItemChange?) {
        when (change) {
            null -> {
                val c = post.post
                // A null or empty animatedThumbnail both take the static path.
                if (c.animatedThumbnail.isNullOrEmpty()) {
                    loadStaticThumbnail(getCachedView(R.id.thumb) as ImageView, post.post)
                } else {
                    loadAnimatedThumbnail(getCachedView(R.id.thumb) as ImageView, post.post)
                }
                val label = post.post.gridLabel
                val labelView: TextView? = getCachedView(R.id.grid_label) as TextView?
                if (labelView != null) {
                    // Hiding the label when the post has none keeps a label set by an earlier bind
                    // from staying on screen.
                    if (label == null) {
                        labelView.visibility = View.GONE
                    } else {
                        labelView.visibility = View.VISIBLE
                        labelView.text = label.title
                        // The single-colour ColorStateList applies the label's background colour
                        // in every view state.
                        labelView.backgroundTintList = ColorStateList.valueOf(label.backgroundColor)
                        labelView.setTextColor(label.color)
                    }
                }
            }
        }
    }

    final override val currentPost: FeedPost? = null

    override fun setVisibilityFraction(fraction: Float) {
        // Forwards to FeedItemPlayback's default implementation.
        super<FeedItemPlayback>.setVisibilityFraction(fraction)
    }

    override val extraPostActions: Observable<FeedEvent> = Observable.empty()
    override fun onPreviewClick(source: View) {
    }
    open val useRoundedCorners = false

    override val supportsPlayback: Boolean = false
    override val lowQualitySourceClicks: Observable<PlaybackSourceSet.PlaybackSource> = Observable.empty()


    /**
     * A found view is stored on the first lookup. If findViewById returns null, the stored null
     * falls through the elvis, so the lookup runs again on each later call.
     */
    open fun getCachedView(resId: Int): View? {
        var cache = viewCache
        if (cache == null) {
            cache = HashMap()
            this.viewCache = cache
        }
        return cache[resId] ?: findViewById<View>(resId).also { cache[resId] = it }
    }

    private fun loadAnimatedThumbnail(thumb: ImageView, post: Post) {
        // If options is not yet initialized, the request gets a null account.
        val options = if (this::options.isInitialized) this.options.account else null
        val animatedThumbnail = post.animatedThumbnail

        GlideApp.with(thumb).also {
            // The request decodes as AnimatedThumbnailOption rather than as a default drawable.
            val requestBuilder = it.`as`(AnimatedThumbnailOption::class.java)
                    .load(animatedThumbnail)
            (if (useRoundedCorners) requestBuilder.applyRoundedCorners(thumb.context, options) else {
                requestBuilder.dontTransform().set(AnimatedThumbnailOption.thumbnailOption(), false)
                requestBuilder.applyAccountSettings(options)
            }).into(thumb)
        }
    }

    private fun loadStaticThumbnail(view: ImageView, post: Post) {
        val options = if (this::options.isInitialized) options.account else null
        view.loadThumbnail(post, useRoundedCorners, options)
    }

    override val playbackView: PlaybackView get() = throw UnsupportedOperationException()
    /**
     * Example: with abTests.newPostObject true the result is VideoUiConfig(true, false). If
     * options is unset or the flag is false or null, the result is (true, true).
     */
    override val videoUiConfig: VideoUiConfig
        get() {
            val shouldUseNew: Boolean = this::options.isInitialized &&
                    options.abTests?.newPostObject == true
            val shouldShowActions = !shouldUseNew
            return VideoUiConfig(true, shouldShowActions)
        }

    override val playbackEvents: Observable<Unit> = Observable.empty()
    override fun setPlayWhenReady(playWhenReady: Boolean) {
    }


    override fun setFocusFraction(fraction: Float) {
        super<FeedItemPlayback>.setFocusFraction(fraction)
    }
}

/*
 * Shows the feed for one sound, with a header adapter that draws the sound's details and supplies
 * most of the contract's event streams. bindSound fills the header, sets the view background and
 * shows the use-sound button only when the sound has an original post. Render-mode changes are
 * stored by the superclass and then passed to the header. Insets go to the header and are consumed
 * here, and each measure pass pads the list so its last items clear the use-sound button.
 */
package co.v2.feat.soundcommunity

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.RenderMode
import co.v2.feat.soundcommunity.SoundCommunity.SoundCommunityContract
import co.v2.model.community.CommunityFeed
import co.v2.model.community.PostSound
import co.v2.soundcommunity.R
import co.v2.util.marginLayoutParams
import co.v2.views.TintableAppCompatTextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class SoundCommunityView(context: Context, attributeSet: AttributeSet) :
    FeedView(context, attributeSet), SoundCommunityContract {

    private val headerAdapter: HeaderAdapter by t.h0.a.a { HeaderAdapter(feedAdapter) }
    private val recycler: RecyclerView by t.h0.a.a { findViewById<RecyclerView>(R.id.recycler) }

    /**
     * Evaluated once during construction, so the header adapter is read at that point.
     */
    override val headerAdapters: List<RecyclerView.Adapter<*>> = listOf(headerAdapter)

    override val backRequests: io.reactivex.subjects.PublishSubject<Unit>
        get() = headerAdapter.backRequests

    override val setFavoritedRequests: Observable<PostSound>
        get() = headerAdapter.setFavoritedRequests

    override val firstSnappablePosition: Int
        get() = headerAdapter.firstSnappablePosition

    override val selectFeedEvents: Observable<Unit>
        get() = headerAdapter.selectFeedEvents

    /**
     * Each read looks the button up again and returns a new clicks stream.
     */
    override val createPostWithSoundRequests: Observable<Unit>
        get() = findViewById<TintableAppCompatTextView>(R.id.use_sound_button).clicks()

    override val setRenderModeRequests: Observable<RenderMode>
        get() = headerAdapter.selectModeEvents

    override var renderMode: RenderMode
        get() = super.renderMode
        set(value) {
            super.renderMode = value
            // Runs after the superclass has stored the new mode.
            headerAdapter.refreshMode()
        }

    override fun bindSound(sound: PostSound, feed: CommunityFeed) {
        // The button is hidden for sounds without an original post.
        findViewById<TintableAppCompatTextView>(R.id.use_sound_button)
            .isVisible = sound.originalPost != null

        headerAdapter.bind(sound, feed)
        setBackgroundColor(sound.backgroundColor)
        // Makes the item decorations recompute their offsets after the header is rebound.
        recycler.invalidateItemDecorations()
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The header gets its own copy of the insets, so consuming the original below does not
        // change what it sees.
        headerAdapter.applyInsets(WindowInsets(insets))
        return insets.consumeSystemWindowInsets()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Bottom padding is the button height plus its bottom margin; for example, a 48px button
        // with a 16px margin gives 64px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Leave room below the feed for the use-sound button and its margin.
        recycler.setPadding(
            recycler.paddingLeft,
            recycler.paddingTop,
            recycler.paddingRight,
            findViewById<TintableAppCompatTextView>(R.id.use_sound_button).height +
                findViewById<TintableAppCompatTextView>(R.id.use_sound_button).marginLayoutParams.bottomMargin
        )
    }

}

/*
 * Feed view for moderation that, once inflated, renders items with the mod-feed item layout and
 * lays out its recycler with ModFeedLayoutManager. Item views push mark-seen posts into
 * acceptPostRequests. Back-button clicks are exposed as back requests, and the header shows the
 * community slug.
 */
package co.v2.feat.modfeed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.v2.feat.feed.FeedView
import co.v2.feat.feed.RenderMode
import co.v2.model.Post
import co.v2.model.community.Community

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Feed view for moderating a community's posts. */
class ModFeedView(
  context: Context,
  attrs: AttributeSet
) : FeedView(context, attrs), ModFeedFeature.ModFeedContract {
  /**
   * A PublishSubject emits only to subscribers present at onNext, so clicks made before anyone
   * subscribes are dropped.
   */
  override val acceptPostRequests: PublishSubject<Post> = PublishSubject.create()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Runs after super.onFinishInflate, when the inflated children can be found by id.
    renderMode = RenderMode.ItemRenderMode(R.layout.feat_mod_feed_item)
    findViewById<RecyclerView>(R.id.recycler).apply {
      layoutManager = ModFeedLayoutManager(context)
    }
  }

  override fun setCommunity(community: Community) {
    findViewById<TextView>(R.id.header_text).text = community.slug
  }

  /**
   * rxbinding's clicks() installs the button's single click listener, so a newer subscription
   * replaces an older one.
   */
  override fun getBackRequests(): Observable<Unit> = findViewById<ImageView>(R.id.back_button).clicks()

  /** Moves the header below the top system window inset. */
  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    val header = findViewById<ConstraintLayout>(R.id.header)
    val params = header.layoutParams as ViewGroup.MarginLayoutParams
    // Example: a 24px status-bar inset gives the header a 24px top margin; reassigning
    // layoutParams makes the change take effect.
    params.topMargin = insets.systemWindowInsetTop
    header.layoutParams = params
    // Consumed here so the insets are not applied a second time further down.
    return insets.consumeSystemWindowInsets()
  }
}

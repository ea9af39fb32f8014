/*
 * A feed row view that builds on NormalFeedItemView and binds a post's author avatar border,
 * follow separator, community link, sound indicator and a live self-destruct countdown. Child
 * views are found by id and kept in a lazily created map that every other method reads through
 * getCachedView. Each bindPost call cancels the countdown coroutines under timerJob, then starts a
 * new one in the timer view's scope. That coroutine updates the text until the deadline and then
 * emits SelfDestructed on extraPostActions. A follow click plays a shrink-out animation while
 * animatingFollow holds the author id, and bindPost reads that id so the separator stays visible
 * while the animation runs.
 */
package co.v2.feat.feed.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import co.talrolor.R
import co.v2.db.FeedPost
import co.v2.feat.feed.FeedEvent
import co.v2.model.auth.Account
import co.v2.modules.ui.loadImage
import co.v2.ui.CommunityLinkBinder
import co.v2.util.coroutines.await
import co.v2.util.coroutines.awaitAttached
import co.v2.util.coroutines.awaitLayout
import co.v2.util.coroutines.delay
import co.v2.util.coroutines.launchInView
import co.v2.util.coroutines.viewScope
import co.v2.util.formatTimeLeft
import co.v2.util.getString
import co.v2.util.time.Millis
import co.v2.views.BorderedImageView

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import io.reactivex.Observable

import java.util.HashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class NormalFeedItemViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NormalFeedItemView(context, attrs, defStyleAttr) {
  /**
   * Created on the first getCachedView call. A null lookup is stored, but it is queried again on
   * the next call, because a null entry reads the same as a missing one.
   */
  private var viewCache5: HashMap<Int, View?>? = null
  private val communityLinkBinder = CommunityLinkBinder(this.context, R.string.community_slug, 16)
  /**
   * One buffer is handed to formatTimeLeft on every countdown update, so each tick reuses it
   * rather than creating a new builder.
   */
  private val timeBuilder = StringBuilder(4)
  // Parent job of the self-destruct timer coroutines, so they can be cancelled on rebind
  private val timerJob = SupervisorJob().apply { start() }
  /**
   * Marks the account as animating before the pop: the button scales to 1.4 for 100 ms, then to 0
   * for another 100 ms. animatingFollow is cleared once the separator fade is launched, not when
   * that fade finishes.
   */
  private fun animateFollow(followButton: View, account: Account) {
    animatingFollow.set(account.id)
    launchInView(followButton) {
      followButton.animate().setDuration(100).setInterpolator(AccelerateInterpolator()).scaleX(1.4f).scaleY(1.4f).translationZ(1.4f).await()
      followButton.animate().setDuration(100).setInterpolator(LinearOutSlowInInterpolator()).scaleX(0f).scaleY(0f).translationZ(0f).await()
      // Runs as a child so the button cleanup below does not wait for the fade. Resetting alpha to
      // 1 keeps the separator opaque when a later bind shows it again.
      launch {
        val followSeparator = getCachedView(R.id.follow_separator) as TextView
        followSeparator.animate().alpha(0f).await()
        followSeparator.visibility = View.GONE
        followSeparator.alpha = 1f
      }
      animatingFollow.set(null)
      followButton.visibility = View.GONE
      followButton.scaleX = 0f
      followButton.scaleY = 0f
    }
  }

  private fun setSelfDestructText(content: TextView, post: FeedPost) {
    // Needs a non-null selfDestructDate. bindPost checks for null before calling, and
    // observeSelfDestruction returns early on null.
    content.text = post.post.selfDestructDate!!.formatTimeLeft(timeBuilder, true)
  }

  override fun observeFollowClicks(): Observable<Account> {
    val followButton = getCachedView(R.id.follow_button) as TextView
    return followAuthClicks(followButton)
        .doOnNext {
          Timber.i("follow $it")
          animateFollow(getCachedView(R.id.follow_button) as TextView, it)
        }
  }

  override fun getCachedView(id: Int): View? {
    val map = viewCache5 ?: HashMap<Int, View?>().also { viewCache5 = it }
    var view = map[id]
    if (view == null) {
      view = findViewById(id)
      map[id] = view
    }
    return view
  }

  override fun getDetailsHeight(): Int {
    // The height runs from the menu's top, less its top margin, to the avatar's bottom, plus its
    // bottom margin. For example, a menu top of 20 with margin 8 and an avatar bottom of 100 with
    // margin 4 gives 104 − 12 = 92.
    val bottom = (getCachedView(R.id.avatar) as BorderedImageView).let { it.bottom + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) }
    val top = (getCachedView(R.id.menu) as ImageView).let { it.top - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) }
    return bottom - top
  }

  override fun getFollowButtonView(): View {
    return getCachedView(R.id.follow_button) as TextView
  }

  override fun getZeroTextForComments(): String {
    return getString(R.string.feat_feed_comments_zero)
  }

  override fun getZeroTextForLikes(): String {
    return getString(R.string.feat_feed_likes_zero)
  }

  override fun bindPost(post: FeedPost) {
    super.bindPost(post)
    val isMe = post.post.author.id == activeUser?.id
    (getCachedView(R.id.avatar) as BorderedImageView).borderColor = post.post.author.foregroundColor
    val followSeparator = getCachedView(R.id.follow_separator) as TextView
    // Shown only on other users' posts, when the author is not followed or when this author's
    // follow animation is still running, so the fade can finish.
    followSeparator.visibility = if (!isMe && (!post.post.author.isFollowing || animatingFollow.get() == post.post.authorID)) View.VISIBLE else View.GONE
    val community = getCachedView(R.id.community_link) as TextView
    community.isVisible = post.post.community != null
    post.post.community?.also {
      communityLinkBinder.bind(community, it.slug)
    }
    val soundIndicator = (getCachedView(R.id.sound_indicator) as ImageView)
    soundIndicator.isVisible = hasSound(post)
    if (hasSound(post)) {
      val icon = (getCachedView(R.id.sound_icon) as ImageView)
      icon.loadImage(post.post.soundArtworkSrc)
    }
    // Stops the previous post's countdown, so a recycled row never ticks or self-destructs with
    // stale data.
    timerJob.cancelChildren()
    val timerView = getCachedView(R.id.self_destruct_timer) as TextView
    if (post.post.selfDestructDate != null) {
      timerView.visibility = View.VISIBLE
      setSelfDestructText(timerView, post)
      if (timerView.isInEditMode) {
        // In the layout editor no countdown is started, and this Job is created and discarded.
        Job()
      } else {
        timerView.viewScope().launch(timerJob) {
          // If layout does not finish within 750 ms, no countdown runs and the text set above
          // stays unchanged.
          withTimeoutOrNull(750) {
            timerView.awaitLayout()
          } ?: return@launch
          try {
            observeSelfDestruction(post)
          } catch (e: Throwable) {
            // Cancellation from a rebind is expected and is not logged. Other errors are
            // logged and still rethrown.
            if (e !is CancellationException) {
              Timber.w(e, "Error in view scope")
            }
            throw e
          }
        }
      }
    } else {
      timerView.visibility = View.GONE
    }
  }

  override fun FeedPost.canShowSource(): Boolean {
    return true
  }

  private suspend fun observeSelfDestruction(post: FeedPost) {
    val endTime = post.post.selfDestructDate ?: return
    while (coroutineContext.isActive) {
      // A detached row waits here until it is attached again, so a row that is never shown again
      // (screen closed, view dropped) keeps no pending tick and is not held.
      awaitAttached()
      // The time left is recomputed from the wall clock after every wake-up. After a long detached
      // wait, a deadline that has passed goes straight to the expired branch.
      val diff = endTime.time - System.currentTimeMillis()
      if (diff > 0) {
        val timerView = getCachedView(R.id.self_destruct_timer) as TextView
        setSelfDestructText(timerView, post)
        // Refresh every second in the last minute, otherwise when the displayed minute changes
        val updateMs = when (diff) {
          in 0L..60000L -> Millis(1000L)
          in 60000L..120000L -> Millis(diff) % Millis(60000L)
          else -> Millis(60000L)
        }
        // With 30000 ms left, the next update comes in 1 s. With 300000 ms left, it comes in 60 s.
        // A value of exactly 60000 matches the first range.
        delay(updateMs)
      } else {
        (getCachedView(R.id.self_destruct_timer) as TextView).text = "!"
        extraPostActions.onNext(FeedEvent.SelfDestructed(post.post))
        break
      }
    }
  }
}

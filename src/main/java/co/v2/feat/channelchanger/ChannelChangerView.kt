/*
 * Shows a community picker as one list of three stacked sections: a header, featured communities
 * and other communities. Follow requests from both community sections are merged into one stream.
 * The header's button and the back button both push into the other-communities section's done
 * stream, which is the view's done signal. The presenter must set feedFactory before the featured
 * section asks for it.
 */
package co.v2.feat.channelchanger

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.channelchanger.R
import co.v2.feat.community.CommunityFeedFactory
import co.v2.feat.feed.FeedRecyclerView
import co.v2.feat.feed.tracker.FeedTracker
import co.v2.model.community.Community
import co.v2.ui.adapter.EmptyStateAdapter
import co.v2.ui.hideError
import co.v2.ui.showError
import co.v2.util.requireActivity
import co.v2.util.setLoading
import navigation.OnBackPressedListener
import io.reactivex.Observable
import timber.log.Timber

class ChannelChangerView(context: Context, attributeSet: AttributeSet) : CoordinatorLayout(context, attributeSet),
  ChannelChangerContract.View, OnBackPressedListener {
  private val othersSection = OtherCommunitiesAdapter()
  /**
   * The header button ends the picker through the same done stream that getDoneEvents exposes.
   */
  private val headerSection = EmptyStateAdapter(
    viewRes = R.layout.feat_channel_changer_header,
    inEditMode = isInEditMode,
    listener = { othersSection.doneEvents().onNext(Unit) }
  )

  /**
   * The lambda reads feedFactory only when called, so the lateinit property may be assigned after
   * construction.
   */
  private val featuredSection = FeaturedCommunitiesAdapter { feedFactory }

  private val concatAdapter = ConcatAdapter(
    ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), headerSection, featuredSection, othersSection
  )

  private val feedTracker = FeedTracker()

  override lateinit var feedFactory: CommunityFeedFactory

  override fun getDoneEvents(): Observable<Unit> = othersSection.doneEvents()

  override fun getFollowRequests(): Observable<FollowRequest> = Observable.merge(
    featuredSection.followRequests(),
    othersSection.followRequests()
  )

  /**
   * Back is always consumed and treated as finishing the picker.
   */
  override fun onBackPressed(): OnBackPressedListener.BackPressResult {
    othersSection.doneEvents().onNext(Unit)
    return OnBackPressedListener.BackPressResult.HANDLED
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    feedTracker.attach(findViewById(R.id.recycler))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    findViewById<RecyclerView>(R.id.recycler).let {
      it.layoutManager = LinearLayoutManager(it.context)
      it.adapter = concatAdapter
      it.itemAnimator = ReuseItemAnimator()

      // requireActivity throws IllegalStateException when no activity is found. That is tolerated,
      // and only logged, in layout preview; elsewhere it is rethrown.
      try {
        val activity = it.requireActivity()
        FeedRecyclerView(activity, null).setUp(it)
      } catch (e: IllegalStateException) {
        if (it.isInEditMode) {
          Timber.e(e, "No activity for view? Should just be in layout preview...")
        } else {
          throw e
        }
      }
    }
  }

  override fun setError(e: Throwable?) {
    setLoading(false)

    if (e != null) {
      showError(e, false)
    } else {
      hideError(null)
    }
  }

  /**
   * The header appears only when there are featured communities. The others section is told
   * whether it is the only content.
   */
  override fun showCommunities(featured: List<Community>, others: List<Community>) {
    setError(null)

    headerSection.setShown(featured.isNotEmpty())
    featuredSection.setCommunities(featured)
    othersSection.setCommunities(others, featured.isEmpty())
  }

  class ReuseItemAnimator : DefaultItemAnimator() {
    /**
     * Returning true lets change animations rebind the existing holder rather than animate between
     * two holders.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
  }
}

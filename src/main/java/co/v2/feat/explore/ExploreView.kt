/*
 * Shows the explore feed as a grid whose span count follows the column count of the first loaded
 * item. A custom span lookup sizes each cell, and an item decoration puts a left gap before every
 * cell but the first in its row. Search taps and pull-to-refresh gestures are handed out as
 * streams. Error, empty and refresh states go to shared UI helpers and the swipe layout. The
 * collapsing toolbar is padded by the top system inset.
 */
package co.v2.feat.explore

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.v2.exploreui.DimenIds
import co.v2.exploreui.ExploreIds
import co.v2.exploreui.ExploreStrings
import co.v2.model.ExploreFeedItem
import co.v2.model.ExploreFeedLayout
import co.v2.ui.ErrorHandler
import co.v2.ui.refreshes
import co.v2.ui.showEmpty
import co.v2.ui.showError
import co.v2.ui.showErrorWithRetry
import co.v2.ui.showMessage
import co.v2.util.coroutines.scope
import co.v2.util.coroutines.scrollListToTop
import co.v2.util.dimenPixels

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import io.reactivex.Observable

import kotlinx.coroutines.launch
import com.jakewharton.rxbinding3.view.clicks

class ExploreView(context: Context, attributeSet: AttributeSet) :
  CoordinatorLayout(context, attributeSet), ExploreContract, ErrorHandler {
  private val adapter: ExploreAdapter by t.h0.a.a { ExploreAdapter() }
  override val myAdapter: ExploreAdapter get() = adapter
  /**
   * The left gap that the item decoration adds between cells in a row.
   */
  private val paddingMore = dimenPixels(DimenIds.padding_more)

  /**
   * Each read builds a new click stream; the !! throws if the layout lacks this view.
   */
  val searchRequests: Observable<Unit>
    get() =
      findViewById<TextView>(ExploreIds.explore_search)!!.clicks()

  val refreshRequests: Observable<Unit>
    get() =
      findViewById<SwipeRefreshLayout>(ExploreIds.swipe_refresh)!!.refreshes()

  val selectedEntries: Observable<ExploreFeedLayout> get() = adapter.selectedEntries()

  override fun showInitialLoadError(e: Throwable?) {
    timber.log.Timber.d("Initial load")
    showError(e)
  }

  override fun showInitialLoadErrorWithRetry(cause: Throwable, retry: Boolean) {
    timber.log.Timber.e(cause, "Initial load error")
    showErrorWithRetry(cause, retry)
  }

  override fun showEmptyState() = showEmpty()

  /**
   * Explicitly uses ExploreContract's default rather than another inherited one.
   */
  override fun hideEmptyState() = super<ExploreContract>.hideEmptyState()
  override fun showRefreshing() {
    findViewById<SwipeRefreshLayout>(ExploreIds.swipe_refresh).isRefreshing = true
  }

  override fun hideErrorState() = super<ExploreContract>.hideErrorState()
  override fun showEmptyMessage() = showMessage(ExploreStrings.feat_explore_empty)

  override fun hideRefreshing() {
    findViewById<SwipeRefreshLayout>(ExploreIds.swipe_refresh).isRefreshing = false
  }


  override fun getPagingRetryRequests(): Observable<Unit> = super.getPagingRetryRequests()

  override fun scrollToTop() {
    // Runs in the view's coroutine scope, so the scroll can suspend while the list and app bar
    // return to the top.
    scope().launch {
      val recycler = findViewById<RecyclerView>(ExploreIds.recycler)
      val appbar = findViewById<AppBarLayout>(ExploreIds.appbar)
      recycler.scrollListToTop(appbar)
    }
  }

  override fun setPagedList(pagedList: androidx.paging.PagedList<ExploreFeedItem>?) {
    super.setPagedList(pagedList)

    // Only the first item's columns set the span count; an empty list or null columns leaves the
    // previous count in place.
    if (pagedList != null && !pagedList.isEmpty()) {
      pagedList[0]?.columns?.let { columns ->
        val recycler = findViewById<RecyclerView>(ExploreIds.recycler)
        (recycler.layoutManager as GridLayoutManager).setSpanCount(columns)
      }
    }
  }

  override fun showPageError(cause: Throwable) {
    timber.log.Timber.e(cause, "Failed to load a page")
  }

  override fun hideInitialLoading() {
    super.hideInitialLoading()
  }
  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    val top = findViewById<CollapsingToolbarLayout>(ExploreIds.collapsing_toolbar)
    // Only the collapsing toolbar takes the top inset; the insets still pass on unchanged to
    // super.
    top.updatePadding(top = insets.systemWindowInsetTop)

    return super.onApplyWindowInsets(insets)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    findViewById<RecyclerView>(ExploreIds.recycler).apply {
      this.adapter = myAdapter

      // The grid starts with one span until setPagedList supplies a column count.
      val gridLayoutManager = GridLayoutManager(context, 1).apply {
        setSpanSizeLookup(ExploreSpanSizeLookup(myAdapter))
      }

      layoutManager = gridLayoutManager
      addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
          outRect: Rect,
          view: View,
          parent: RecyclerView,
          state: RecyclerView.State
        ) {
          val position = parent.getChildAdapterPosition(view)
          // Views without an adapter position, such as ones being removed, get no offset.
          if (position < 0) return

          myAdapter.getItem(position)?.let { item ->
            when {
              // Full-width items get no gap. For columns 4 and columnSpan 2, cellColSpan is 2, so
              // the item at firstIndex + 3 has cellCol 1 and gets the left gap.
              item.columnSpan < item.columns -> {
                // Integer division, so columns 3 with columnSpan 2 gives 1, cellCol is always 0
                // and no gap is added.
                val cellColSpan = item.columns / item.columnSpan
                val cellCol = (position - item.firstIndex) % cellColSpan
                if (cellCol > 0) {
                  outRect.left = paddingMore
                }
              }
            }
          }
        }
      })
    }
  }
}

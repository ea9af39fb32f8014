/*
 * Shows hashtag search results in a RecyclerView and hands tag selections from the adapter to
 * whoever observes `selectedTags`. Loading, progress and error states go to shared UI helpers. The
 * adapter is created lazily, and the same instance is installed on the recycler once inflation
 * finishes.
 */
package co.v2.feat.hashtagsearch

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import co.talrolor.R
import co.v2.feat.hashtagsearch.contract.HashtagSearchContract
import co.v2.ui.showErrorState
import co.v2.ui.showErrorStateOrRetry
import co.v2.ui.showLoadingState
import co.v2.ui.showProgressState
import io.reactivex.Observable
import navigation.util.lazyProvider

/**
 * Lists hashtag search results and emits the tags that get selected.
 */
class HashtagSearchView
constructor(context: Context, attributeSet: AttributeSet) : CoordinatorLayout(context, attributeSet),
    HashtagSearchContract {

  // Created on first access, so the instance exposed through the contract is the same one set on
  // the recycler in onFinishInflate.
  override val myAdapter: HashtagAdapter by lazyProvider { HashtagAdapter() }

  // Each read asks the adapter for its selection stream again instead of keeping one.
  override val selectedTags: Observable<String>
    get() = myAdapter.tagSelections()

  override fun onInitialLoadError(e: Throwable?) {
    timber.log.Timber.d("Initial load")
    showErrorState(e)
  }

  override fun showLoadError(
      cause: Throwable,
      retry: Boolean
  ) {
    timber.log.Timber.e(cause, "Initial load error")
    showErrorStateOrRetry(cause, retry)
  }

  override fun showLoading() = showLoadingState()

  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<RecyclerView>(R.id.recycler).run {
      layoutManager = LinearLayoutManager(context)
      adapter = myAdapter
      itemAnimator = HashtagItemAnimator()
    }
  }

  // Page failures are only logged and no state helper is called, so items already listed stay on
  // screen.
  override fun onPageLoadError(cause: Throwable) {
    timber.log.Timber.e(cause, "Failed to load a page")
  }

  override fun showProgress() = showProgressState()

  /** Lets updated items reuse their existing view holder. */
  private class HashtagItemAnimator : DefaultItemAnimator() {
    // Returning true makes change animations rebind the existing holder rather than animating a
    // separate copy.
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
      return true
    }
  }

}

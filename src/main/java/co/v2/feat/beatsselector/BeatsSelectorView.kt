/*
 * Shows a paged list of beats in a swipe-to-refresh recycler and reports the user's beat choice
 * through the view contract. Window insets and measuring set the recycler's padding so rows clear
 * the top bar and the bottom shadow. setSelected highlights a beat in the adapter, then waits for
 * layout and scrolls to it. If the beat is not loaded yet, it listens to adapter changes until the
 * beat arrives. selectedBeats records chosen and cleared events in the selection field, and the
 * done button turns the last recorded event into the final result.
 */
package co.v2.feat.beatsselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.v2.config.AppConfig
import co.v2.db.OrderedBeat
import co.v2.feat.beatsselector.BeatSelection.BeatChosen
import co.v2.resources.R
import co.v2.ui.hideLoading
import co.v2.ui.refreshes
import co.v2.ui.showEmptyState
import co.v2.ui.showErrorState
import co.v2.ui.showErrorWithRetry
import co.v2.util.coroutines.awaitLayout
import co.v2.util.coroutines.scrollTo
import co.v2.util.coroutines.viewScope
import io.reactivex.Observable
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import com.jakewharton.rxbinding3.view.clicks

class BeatsSelectorView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), BeatsSelectorContract.View {

    /**
     * Holds the paged beats and the highlighted id; both setSelected and selectedBeats read and
     * write it.
     */
    private val beatsAdapter: BeatsAdapter by t.h0.a.a { BeatsAdapter() }

    /**
     * Set as the recycler's adapter in onFinishInflate, wrapping only beatsAdapter.
     */
    private val adapterWithHeader: ConcatAdapter by sakusen.util.unsafeLazy {
        ConcatAdapter(beatsAdapter)
    }

    /**
     * Last chosen or cleared event, and null until the first one. It is written only while
     * selectedBeats is subscribed, and it decides what a done click emits.
     */
    private var selection : BeatSelection? = null

    override fun stopRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The top padding is twice the top system inset, so a 24 px status bar gives 48 px.
        val totalPadding = insets.systemWindowInsetTop * 2

        // Adjust padding of the recycler to respect the topbar
        findViewById<RecyclerView>(R.id.recycler).apply {
            // The bottom padding equals the bottom shadow's height, which can still be 0 before
            // layout, so onMeasure applies it again.
            setPadding(paddingLeft, totalPadding, paddingRight, this@BeatsSelectorView.findViewById<View>(R.id.shadow_bottom).height)
        }

        // Adjust the height of the view over the top bar
        findViewById<View>(R.id.shadow_top).apply {
            layoutParams.height = totalPadding
            // Assigning layoutParams back to itself requests a new layout; changing the height
            // field alone does not.
            layoutParams = layoutParams
        }

        // Consuming the insets keeps child views from applying them a second time.
        return insets.consumeSystemWindowInsets()
    }

    /**
     * Children exist only after inflation, so the recycler's layout manager and adapter can be
     * attached only from here on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterWithHeader
        }
    }

    /**
     * Runs after every measure so the bottom padding follows the shadow's current height, while
     * keeping the top padding set from the insets.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        findViewById<RecyclerView>(R.id.recycler).let { recycler ->
            recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, findViewById<View>(R.id.shadow_bottom).height)
        }
    }

    override fun showRetryState() {
        super.showRetryState()
    }

    override fun hideRetryState() {
        super.hideRetryState()
    }

    override fun showNothing() {
        super.showNothing()
    }

    override fun showPageLoadError(cause: Throwable) {
        // A failed page is only logged, and nothing is shown on screen.
        timber.log.Timber.e(cause, "Failed to load a page")
    }

    override fun setPagedList(pagedList: androidx.paging.PagedList<OrderedBeat>?) {
        val config = AppConfig
        super.setPagedList(pagedList)
    }

    override val refreshRequests: Observable<Unit>
        get() = refreshes(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh))

    override val pagingRetryRequests: Observable<Unit>
        get() = super.pagingRetryRequests

    override val myAdapter: BeatsAdapter
        get() = beatsAdapter

    override fun hideEmptyMessage() {
        super.hideEmptyMessage()
    }

    override fun showEmptyMessage() {
        showEmptyState(R.string.feat_beats_empty)
    }

    override fun showInitialLoadErrorWithRetry(cause: Throwable, isThereAnyCachedData: Boolean) {
        timber.log.Timber.e(cause, "Initial load error")
        // The cached-data flag is passed through so the error helper can decide how to present the
        // retry.
        showErrorWithRetry(cause, isThereAnyCachedData)
    }

    override fun showInitialLoadError(e: Throwable?) {
        timber.log.Timber.d("Initial load")
        showErrorState(e)
    }

    override fun hideLoadingState() {
        hideLoading()
    }

    override fun setSelected(beatId: String?) {
        // The highlight is set before any scrolling, so it applies even when the scroll is
        // skipped; a null id clears it and skips scrolling.
        beatsAdapter.selectedId = beatId
        if (beatId == null) return

        // In edit mode no coroutine is launched, so no scroll is attempted.
        if (isInEditMode) {
            Job()
        } else {
            // Scroll to the position
            viewScope.launch(EmptyCoroutineContext) {
                // Waits at most 750 ms for layout; on timeout withTimeoutOrNull returns null and
                // the coroutine ends without scrolling.
                withTimeoutOrNull(750) {
                    awaitLayout()
                } ?: return@launch  // Wasn't able to get the layout to proceed, bailing

                try {
                    // We've already got a paged list index in the adapter, let's try using it
                    val pagedList = beatsAdapter.currentList
                    // Gives -1 when the list is null or holds no matching beat; unloaded items are
                    // null and never match.
                    var index = pagedList?.indexOfFirst { orderedBeat -> orderedBeat?.beat?.id == beatId } ?: -1
                    // We didn't find the one.
                    if(index < 0) {
                        pagedList?.lastOrNull()
                        // Suspends with no time limit until an adapter change reveals the beat,
                        // then resumes with its index; it ends early only if the view scope is
                        // cancelled.
                        index = suspendCancellableCoroutine { continuation ->
                            val observer = object : RecyclerView.AdapterDataObserver() {
                                /**
                                 * Checks [length] items from [start]; returns true once the beat is found.
                                 */
                                private fun scan(pagedList: androidx.paging.PagedList<OrderedBeat>, start: Int, length: Int) : Boolean {
                                    // For example, a start of 40 and a length of 20 checks indexes
                                    // 40 to 59, stopping early at the list's end.
                                    for (i in start until start + length) {
                                        if (i >= pagedList.size) {
                                            // We don't have any more to scan
                                            return false
                                        }
                                        if (pagedList[i]?.beat?.id == beatId) {
                                            // The observer is removed before resuming so later
                                            // adapter events cannot resume the continuation a
                                            // second time.
                                            beatsAdapter.unregisterAdapterDataObserver(this)
                                            continuation.resume(i)
                                            // We got it!
                                            return true
                                        }
                                    }
                                    // We didn't find it, but more items may come in.
                                    return false
                                }

                                // Uses the adapter's itemCount as the length, so the whole current
                                // list is checked.
                                override fun onChanged() {
                                    // Scan from the beginning of the paged list because everything has changed
                                    beatsAdapter.currentList?.let { scan(it, 0, beatsAdapter.itemCount) }
                                }
                                // Only the changed range is checked, because earlier items were
                                // already scanned.
                                override fun onItemRangeChanged(startPosition: Int, itemCount: Int) {

                                    // Check this batch of items
                                    beatsAdapter.currentList?.let { pagedList ->
                                        if(scan(pagedList, startPosition, itemCount)) { return }
                                        pagedList.lastOrNull()
                                    }
                                }

                                // For example, a page load that inserts 20 items at position 40
                                // checks only indexes 40 to 59.
                                override fun onItemRangeInserted(startPosition: Int, itemCount: Int) {

                                    // Check this batch of items
                                    beatsAdapter.currentList?.let { pagedList ->
                                        if(scan(pagedList, startPosition, itemCount)) { return }
                                        pagedList.lastOrNull()
                                    }
                                }
                            }

                            // Cleanup when cancelled
                            continuation.invokeOnCancellation {
                                // Removes the observer if the scope is cancelled, so it does not
                                // stay registered on the adapter.
                                beatsAdapter.unregisterAdapterDataObserver(observer)
                            }

                            // Listen for any new changes to see if we get a hit.
                            beatsAdapter.registerAdapterDataObserver(observer)
                        }
                    }
                    // The recycler uses adapterWithHeader, which wraps only beatsAdapter, so positions
                    // match. A beat at list index 3 scrolls to position 3.
                    findViewById<RecyclerView>(R.id.recycler).scrollTo(index)
                } catch (e: Throwable) {
                    // Cancellation is the normal end when the view scope closes, so only other
                    // errors are logged; all errors are rethrown.
                    if (e !is CancellationException) {
                        timber.log.Timber.e(e, "Error in view scope")
                    }
                    throw e
                }
            }
        }

    }

    /**
     * The chosen and cleared side effects run only while subscribed, and each read of this
     * property builds a new merged stream.
     */
    override val selectedBeats: Observable<BeatSelection>
        get() = Observable.merge(
                beatsAdapter.chosenBeats().map{  BeatChosen(it) }.doOnNext{
                    selection = it

                    // Keeps the adapter's highlight in line with the latest choice.
                    beatsAdapter.selectedId = it.beat.id
                },
                beatsAdapter.clearRequests().map{  BeatSelection.Cleared }.doOnNext {
                    selection = it

                    beatsAdapter.selectedId = null
                },
                findViewById<TextView>(R.id.done).clicks().map {
                    // The local copy allows smart casts on the mutable field. No event gives
                    // NoSelection, a clear gives ResetSelection, and a chosen beat gives
                    // SelectedBeat with that beat.
                    when(val selection = selection) {
                        null -> BeatSelection.NoSelection
                        is BeatSelection.Cleared -> BeatSelection.ResetSelection
                        is BeatChosen -> BeatSelection.SelectedBeat(selection.beat)
                        // Disallow other stuff
                        else -> throw IllegalStateException()
                    }
                }
        )

}

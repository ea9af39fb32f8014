/*
 * A community search screen that lists results in a RecyclerView fed by its own adapter. The
 * follow-toggle and open-community streams come straight from that adapter. Loading, empty and
 * error states are drawn by shared render helpers, and most errors are also logged. The list is
 * wired up once inflation finishes.
 */
package co.v2.feat.communitysearch

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.talrolor.R
import co.v2.model.community.Community
import co.v2.ui.renderEmpty
import co.v2.ui.renderError
import co.v2.ui.renderLoadError
import co.v2.ui.renderLoading

import io.reactivex.Observable

class CommunitySearchView(context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout(context, attributeSet),
    CommunitySearchContract.View {

    override val myAdapter: CommunitySearchAdapter by t.h0.a.a { CommunitySearchAdapter() }

    override fun showInitialError(e: Throwable?) {
        timber.log.Timber.d("Initial load")
        renderError(e)
    }

    override val followCommunityToggleRequests: Observable<Community>
        get() = myAdapter.followToggleRequested

    override val openCommunityRequests: Observable<Community>
        get() = myAdapter.openCommunityRequests

    /**
     * A failed page load is only logged here, and nothing changes on screen.
     */
    override fun showFooterError(cause: Throwable) {
        timber.log.Timber.e(cause, "Failed to load a page")
    }

    override fun showLoadError(cause: Throwable, canRetry: Boolean) {
        timber.log.Timber.e(cause, "Initial load error")
        renderLoadError(cause, canRetry)
    }

    override fun showLoadingState() {
        renderLoading()
    }

    override fun showEmptyState() {
        renderEmpty()
    }

    /**
     * The inflated layout must contain R.id.recycler, which gets a vertical linear layout, the
     * search adapter and an animator that reuses holders on update.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(context)
            adapter = myAdapter
            itemAnimator = ReuseItemAnimator()
        }
    }
}

/*
 * A CoordinatorLayout holding a RecyclerView of accounts whose rows come from MyAdapter. Inflation
 * wires the recycler to the adapter, and the row layout and empty-state text can be changed later.
 * Load state is shown through shared UI helpers, profile selection and follow toggles are exposed
 * as the adapter's subjects, and the top system inset becomes recycler padding.
 */
package co.v2.feat.userlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import co.v2.feat.R
import co.v2.feat.userlist.contract.UserListView2
import co.v2.model.auth.Account
import co.v2.ui.showEmptyState
import co.v2.ui.showInitialError
import co.v2.ui.showLoadError
import co.v2.ui.showLoadingIndicator
import io.reactivex.subjects.PublishSubject
import t.g0.a.j_2
import t.g0.a.p_2
import t.n_2
import timber.log.Timber

open class UserListView constructor(
        context: Context,
        attrs: AttributeSet
) : CoordinatorLayout(context, attrs),
    UserListView2,
    n_2.b,
    p_2,
    j_2 {

    override fun showEmptyInfo() {
        showEmptyState(this, emptyInfoStringResId)
    }

    override fun showLoading() {
        showLoadingIndicator(this)
    }

    /**
     * Initial load failures are logged and shown with a retry option when retryable is true.
     */
    override fun onLoadError(cause: Throwable, retryable: Boolean) {
        Timber.w(cause, "Initial load error")
        showLoadError(this, cause, retryable)
    }

    /**
     * The setter only runs on assignment, so the initial value is not pushed to the view; a
     * non-TextView error view is left unchanged.
     */
    override var emptyInfoStringResId = R.string.feat_userlist_empty
        set(value) {
            field = value
            findViewById<View>(R.id.error).let {
                when (it) {
                    is TextView -> it.setText(value)
                }
            }
        }

    /**
     * A new layout goes to the adapter and every row is rebound, since already bound rows keep the
     * old layout otherwise.
     */
    override var itemLayoutResId = R.layout.feat_user_list_item
        set(value) {
            field = value
            myAdapter.setItemLayoutResId(value)
            myAdapter.notifyDataSetChanged()
        }

    /**
     * Page failures are only logged; nothing is shown to the user.
     */
    override fun onPageLoadError(cause: Throwable) {
        Timber.w(cause, "Failed to load a page")
    }

    override fun onInitialLoadError(cause: Throwable?) {
        Timber.d("Initial load")
        showInitialError(this, cause)
    }

    /**
     * The adapter is built from itemLayoutResId as read through the override, so a subclass's
     * layout is used.
     */
    override val myAdapter by t.h0.a.a {
        MyAdapter(context, itemLayoutResId)
    }

    /**
     * Each read returns the adapter's subject, so both event streams live on the adapter.
     */
    override val selectProfileEvents: PublishSubject<Account> get() =
        myAdapter.selectProfileEvents()

    override val toggleFollowedEvents: PublishSubject<Account> get() =
        myAdapter.toggleFollowedEvents()

    /**
     * The top inset becomes recycler padding so the first row starts below the status bar.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        findViewById<RecyclerView>(R.id.recycler).let {
            it.setPadding(
                    it.paddingLeft,
                    insets.systemWindowInsetTop,
                    it.paddingRight,
                    it.paddingBottom)
        }

        return super.onApplyWindowInsets(insets)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children exist only after inflation finishes, so the recycler is looked up here.
        findViewById<RecyclerView>(R.id.recycler).let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = myAdapter
            recycler.itemAnimator = ItemAnimator()
        }
    }

    /**
     * Returning true lets change animations rebind the existing holder rather than cross-fading a
     * second copy.
     */
    class ItemAnimator : DefaultItemAnimator() {
        // Accepts every view holder.
        override fun canReuseUpdatedViewHolder(vh: RecyclerView.ViewHolder) = true
    }
}

package co.v2.feat.userlist

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import co.v2.model.auth.Account
import io.reactivex.Observable
import sakusen.FeatureComponent

/** The user list feature: a paged list of accounts with follow toggles. */
object UserListFeature {
    /** The user list screen's view. */
    interface UserListView2 : FeatureComponent.View {
        val myAdapter: MyAdapter
        val selectProfileEvents: Observable<Account>
        val toggleFollowedEvents: Observable<Account>
        @get:StringRes var emptyInfoStringResId: Int
        @get:LayoutRes var itemLayoutResId: Int

        fun showEmptyInfo()
        fun showLoading()
        fun onLoadError(cause: Throwable, retryable: Boolean)
        fun onPageLoadError(cause: Throwable)
        fun onInitialLoadError(cause: Throwable?)
    }
}

/** The same view under the name the comment sheet's likers tab uses. */
interface UserListContract {
    interface UserListView2 : UserListFeature.UserListView2
}

/** The presenter behind a user list view. */
interface UserListPresenter : FeatureComponent.Presenter<UserListFeature.UserListView2> {
    fun attachView(view: UserListFeature.UserListView2) = attach(view)

    fun detachView(view: UserListFeature.UserListView2) = detach(view)
}

/** Which accounts a user list shows. */
sealed class UserListMode {
    /** Accounts matching a search [query]. */
    data class UserListQuery(val query: String) : UserListMode()
}

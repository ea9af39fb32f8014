/*
 * Supplies the followers list for the settings screen and sends follow and unfollow requests. A
 * Pager builds a FollowersPagingSource for the current user and records each new source in
 * followersSource. pagingData caches the loaded pages in viewModelScope, then maps each User to an
 * AccountRow.
 */
package co.mellaren.app.settings.followers

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import co.mellaren.apollo.ApolloService
import app.accounts.list.AccountRow
import app.base.BaseViewModel
import co.mellaren.core.models.User
import app.firebase.UserSession
import app.settings.followers.FollowerUserMapper
import app.settings.followers.follow
import app.settings.followers.unfollow
import app.interactors.FollowUserInteractor
import app.paging.FollowersPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsFollowersVm @Inject constructor(
    val apolloService: ApolloService,
    val accountManager: UserSession
) : BaseViewModel() {
    // Latest paging source, kept so that follow changes can invalidate it
    var followersSource: FollowersPagingSource? = null
    val followersRepository = FollowUserInteractor(apolloService)

    /**
     * The factory runs again on every invalidation or refresh, so followersSource always holds the
     * newest source, and the current user's id is read again each time.
     */
    val pagingCache = Pager(
        config = PagingConfig(
            pageSize = 15,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            FollowersPagingSource(
                apolloService,
                15,
                accountManager.currentUser.id
            ).apply {
                followersSource = this
            }
        }
    )
    val pagingData: LiveData<PagingData<AccountRow>> =
        pagingCache
            .liveData
            .cachedIn(viewModelScope)
            .map { pagingData ->
                pagingData.map<User, AccountRow>(FollowerUserMapper())
            }

    /**
     * True starts a follow and false starts an unfollow. The one-argument follow and unfollow
     * called here are the imported functions, not this method, and both coroutines are cancelled
     * when the view model is cleared.
     */
    fun follow(id: String, isFollow: Boolean) {
        if (isFollow) {
            viewModelScope.launch {
                follow(id)
            }
        }
        else {
            viewModelScope.launch {
                unfollow(id)
            }
        }
    }
}

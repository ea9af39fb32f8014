/*
 * Keeps the search keyword and a Pager whose factory builds a UsersPagingSource for that keyword.
 * Each new source is stored in pagingSource, so updateKeyword can invalidate it, and the Pager
 * then builds a fresh source with the new keyword. Rows are mapped from users after caching, and
 * taps are turned into navigation events or follow calls.
 */
package co.mellaren.app.discovery.search.accounts

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import co.mellaren.apollo.ApolloService
import app.accounts.list.AccountRow
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import app.firebase.UserSession
import app.interactors.FollowUserInteractor
import app.discovery.search.accounts.AccountItemMapper
import app.paging.UsersPagingSource
import javax.inject.Inject
import kotlinx.coroutines.launch

class DiscoverySearchAccountsViewModel
@Inject
constructor(
    private val apolloService: ApolloService,
    val accountManager: UserSession,
) : BaseViewModel() {

    // Holds the most recent source built by the Pager factory; it stays null until the first load.
    var pagingSource: UsersPagingSource? = null

    val selectedUserId = SingleLiveEvent<String>()
    val refreshSignal = SingleLiveEvent<Unit>()

    val repository = FollowUserInteractor(apolloService)

    private var keyword = ""

    // Page size is 15 with placeholders on; keyword is read only when a source is built, so a
    // change takes effect after invalidation.
    private val pager = Pager(PagingConfig(15, enablePlaceholders = true), null) {
        UsersPagingSource(viewModelScope, apolloService, 15, keyword).also {
            pagingSource = it
        }
    }

    // Caching happens before the row mapping, so the cached stream holds users and each emission
    // is mapped with a new AccountItemMapper.
    val pagingData = pager.liveData.cachedIn(viewModelScope).map { pagingData ->
        pagingData.map { user -> AccountItemMapper(this).map(user) }
    }

    // Comparing against the current user's id sends own-account taps to refreshSignal instead of
    // the profile event.
    fun onAccountClicked(userId: String) {
        // Tapping the signed-in user's own account raises a separate signal
        if (accountManager.currentUser.id == userId) {
            refreshSignal.setUnitValue()
        } else {
            selectedUserId.value = userId
        }
    }

    // Each call launches a separate coroutine and nothing waits for its result here.
    fun onFollowClicked(id: String, shouldFollow: Boolean) {
        if (shouldFollow) {
            viewModelScope.launch {
                repository.follow(id)
            }
        } else {
            viewModelScope.launch {
                repository.unfollow(id)
            }
        }
    }

    // For example, "ann" then "ann" does nothing, while "ann" then "anna" invalidates and the next
    // source searches "anna"; before the first load the keyword is only stored.
    fun updateKeyword(keyword: String) {
        if (this.keyword != keyword) {
            this.keyword = keyword
            pagingSource?.invalidate()
        }
    }
}

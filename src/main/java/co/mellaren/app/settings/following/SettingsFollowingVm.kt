/*
 * Supplies the followed-accounts list for the settings screen. A Pager creates a
 * FollowedPagingSource of 15-item pages for the current user, and pagingData caches those pages in
 * viewModelScope before mapping each User to an AccountRow.
 */
package co.mellaren.app.settings.following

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
import app.settings.following.FollowingUserMapper
import app.paging.FollowedPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsFollowingVm @Inject constructor(val apolloService: ApolloService,
                          val accountManager: UserSession
) : BaseViewModel() {

    /**
     * The factory reads the current user's id each time it builds a source, which happens on the
     * first load and after each invalidation.
     */
    val pagingCache = Pager(
            config = PagingConfig(
                    pageSize = 15,
                    enablePlaceholders = true
            ),
            pagingSourceFactory = {
                FollowedPagingSource(
                        apolloService,
                        15,
                        accountManager.currentUser.id
                )
            }
    )

    /**
     * Caching comes before the map, so the loaded User pages stay in the view model across
     * fragment recreation. The FollowingUserMapper conversion runs on each PagingData emission.
     */
    val pagingData: LiveData<PagingData<AccountRow>> =
            pagingCache
                    .liveData
                    .cachedIn(viewModelScope)
                    .map { pagingData ->
                        pagingData.map<User, AccountRow> { value -> FollowingUserMapper(value).map() }
                    }
}

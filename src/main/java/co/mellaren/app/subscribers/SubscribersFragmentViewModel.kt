/*
 * Builds the paged subscriber rows for the list screen. A Pager creates a SubscribersPagingSource
 * with String keys and 15 users per page, and keeps the newest source in pagingSource. Its
 * LiveData is cached in the view model scope and mapped from User to AccountRow.
 */
package co.mellaren.app.subscribers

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
import app.interactors.FollowUserInteractor
import app.paging.SubscribersPagingSource
import app.subscribers.subscriberMapCoroutine

class SubscribersFragmentViewModel(val apolloService: ApolloService) : BaseViewModel() {

    // Replaced each time the pager creates a new source
    var pagingSource: SubscribersPagingSource? = null

    val repository = FollowUserInteractor(apolloService)

    /**
     * The initial key is null, so the first load gets no key. The page size of 15 matches the size
     * passed to each source.
     */
    val pager = Pager<String, User>(PagingConfig(pageSize = 15, enablePlaceholders = true), null) {
        SubscribersPagingSource(apolloService, 15).also { pagingSource = it }
    }

    // Turns loaded users into list rows
    object PagingDataTransform : (PagingData<User>) -> PagingData<AccountRow> {
        override fun invoke(pagingData: PagingData<User>): PagingData<AccountRow> {
            return pagingData.map { user -> user.subscriberMapCoroutine() }
        }
    }

    /**
     * Caching sits before the mapping, so the cache holds User pages and each emission is
     * converted to AccountRow after the cache.
     */
    val pagingData: LiveData<PagingData<AccountRow>> = pager.liveData.cachedIn(viewModelScope).map(PagingDataTransform)
}

/*
 * Exposes the user's subscriptions as paged rows, plus a one-shot stream of URLs to open.
 */
package co.mellaren.app.settings.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.base.BaseViewModel
import co.mellaren.apollo.ApolloService
import app.settings.subscriptions.row.SubscriptionRow
import app.settings.subscriptions.SubscriptionRowMapper
import app.ui.util.SingleLiveEvent
import app.interactors.StripeCustomerPortalInteractor
import app.paging.MySubscriptionsPagingSource

class SettingsSubscriptionsViewModel(private val apolloService: ApolloService) : BaseViewModel() {

    val subscriptionRepository = StripeCustomerPortalInteractor(apolloService)

    val openUrlEvents = SingleLiveEvent<String>()

    /**
     * Both the page size and the paging source receive 15. With placeholders enabled, the list can
     * show empty slots for unloaded items when the source reports item counts.
     */
    private val pager = Pager(
        PagingConfig(pageSize = 15, enablePlaceholders = true)
    ) { MySubscriptionsPagingSource(apolloService, 15) }

    /**
     * cachedIn keeps the loaded pages in the view model scope across configuration changes, and
     * the mapping to rows runs on each emitted PagingData.
     */
    val pagingData: LiveData<PagingData<SubscriptionRow>> =
        Transformations.map(
            pager.liveData.cachedIn(viewModelScope)
        ) { pagingData ->
            pagingData.map { user -> SubscriptionRowMapper(user).toRow() }
        }
}

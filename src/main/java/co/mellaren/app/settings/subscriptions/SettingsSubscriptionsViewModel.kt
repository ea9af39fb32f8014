package co.mellaren.app.settings.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import co.mellaren.apollo.ApolloService
import app.settings.subscriptions.row.SubscriptionRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.util.SingleLiveEvent
import app.interactors.StripeCustomerPortalInteractor
import app.paging.MySubscriptionsPagingSource

class SettingsSubscriptionsViewModel(private val apolloService: ApolloService) : BaseViewModel() {

    val subscriptionRepository = StripeCustomerPortalInteractor(apolloService)

    val openUrlEvents = SingleLiveEvent<String>()

    private val pager = Pager(
        PagingConfig(pageSize = 15, enablePlaceholders = true)
    ) { MySubscriptionsPagingSource(apolloService, 15) }

    val pagingData: LiveData<PagingData<SubscriptionRow>> =
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.mapLiveData(
            pager.liveData.cachedIn(viewModelScope)
        ) { pagingData ->
            pagingData.map { user -> SubscriptionRow(user) }
        }
}

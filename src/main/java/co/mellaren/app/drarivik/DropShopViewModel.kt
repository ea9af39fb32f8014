/*
 * Backs the drop shop screen: on creation it starts two coroutines in viewModelScope, one copying
 * the signed-in user's balances into LiveData and one passing each billing purchase result to
 * handleSuccess. It then builds the item list from remote-config purchase items sorted by
 * OrderComparator. The banner is parsed from remote config JSON on every access, so the image set
 * at creation and the link opened by onBannerClick come from separate reads.
 */
package co.mellaren.app.drarivik

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.base.BaseViewModel
import app.drarivik.ui.billing.PurchaseSuccessHandler
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.drops.DropRow
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.app.drarivik.iab.BillingHelper
import co.mellaren.core.models.remote_config.FRCBanner
import co.mellaren.core.models.remote_config.FRCIapItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DropShopViewModel @Inject constructor(
    val apolloService: ApolloService,
    accountManager: UserSession,
    val firebaseConfigManager: RemoteConfigManager,
    val billingHelper: BillingHelper
) : BaseViewModel() {

    val balance = MutableLiveData<String>()
    val redeemableBalance = MutableLiveData<String>()
    val items = MutableLiveData<List<DropRow>>()
    val supportUrl = SingleLiveEvent<String>()
    val status = MutableLiveData<String>()
    val errorEvent = SingleLiveEvent<String>()
    val purchaseEvent = SingleLiveEvent<(Activity) -> Unit>()
    val navigationEvent = SingleLiveEvent<LifecycleObserver>()

    init {
        viewModelScope.launch {
            // A null user is skipped, so both balances keep their last values instead of being
            // cleared.
            accountManager.userFlow.collect { user ->
                user?.let {
                    balance.value = it.balance.toString()
                    redeemableBalance.value = it.redeemableBalance.toString()
                }
            }
        }

        viewModelScope.launch {
            billingHelper.purchaseResultsState.collect {
                handleSuccess(it, true, PurchaseSuccessHandler(this@DropShopViewModel))
            }
        }

        // sortedWith is stable, so items with equal order stay in the order remote config returned
        // them.
        val list = firebaseConfigManager.getIapItems()
        val data: List<FRCIapItem> = list.sortedWith(OrderComparator())

        // The ids are lowercased and the numbers become strings, because DropRow holds display
        // text only.
        val dropRows = data.map { item ->
            DropRow(
                id = item.id.lowercase(),
                amount = item.amount.toString()
                , description = item.description
                , price = item.price.toString()
            )
        }
        items.value = dropRows

        // Hands the billing helper over to the observing screen
        navigationEvent.value = billingHelper

        // The shop banner (remote config, as the wallet's) shows only when configured.
        banner?.imageUrl?.let { status.value = it }
    }

    /**
     * Has a getter and no backing field, so reading it inside init works even though it is
     * declared later. It is null when getJsonValue yields no banner, which makes both the status
     * update and onBannerClick do nothing.
     */
    private val banner: FRCBanner?
        get() = firebaseConfigManager.getJsonValue(firebaseConfigManager.remoteConfig, "drarivik_banner", FRCBanner::class.java)

    /** Opens the banner's link (through errorEvent, which the screen opens in the browser). */
    fun onBannerClick() {
        banner?.deeplinkUrl?.let { errorEvent.value = it }
    }

}

/*
 * Backs the wallet landing screen. On construction it starts collecting the session's user flow
 * into UserBalanceCollector, reads the wallet banner from remote config, and starts loading recent
 * activities. refreshActivities watches the recent activities query through
 * WalletActivitiesCollector and ActivitiesCollector, which call back into this model. The
 * collectors write into the LiveData fields declared above the init block, and Kotlin runs
 * property initializers in declaration order before init, so those fields already exist when
 * collection starts.
 */
package co.mellaren.app.wallet.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.ApolloServiceHolder
import app.interactors.ClaimCashOutInteractor
import app.interactors.WalletActivitiesCollector
import app.ui.util.SingleLiveEvent
import app.wallet.activity2.WalletActivityRow as ActivityRow
import app.wallet.activity2.WalletWelcomeTitle as WelcomeTitle
import app.wallet.landing.onGetPaidClickCoroutine
import app.base.BaseViewModel
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import app.apollo.asResultWrapper as toResponseFlow
import co.mellaren.core.models.User
import co.mellaren.core.models.remote_config.FRCBanner
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.watch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletLandingViewModel @Inject constructor(
    private val apolloService: ApolloService,
    val accountManager: UserSession,
    val firebaseConfigManager: RemoteConfigManager
) : BaseViewModel() {

    /**
     * Only its apolloService.client is used, to build the activities query.
     */
    private val activitiesRepository = ApolloServiceHolder(apolloService)
    val balanceRepository = ClaimCashOutInteractor(apolloService)

    val welcomeMessage = MutableLiveData<WelcomeTitle>()
    val balance = MutableLiveData<String>()
    val redeemableBalance = MutableLiveData<String>()
    val activities = MutableLiveData<List<ActivityRow>>()
    val loading = MutableLiveData<Boolean>()
    val bannerImageUrl = MutableLiveData<String>()

    val errorMessage = SingleLiveEvent<String>()
    val user = SingleLiveEvent<User>()

    val dropAmount = SingleLiveEvent<Long>()
    val redeemAmount = SingleLiveEvent<Long>()
    val transferAmount = SingleLiveEvent<Long>()

    /**
     * Holds the running activities collection so the next refresh can cancel it.
     */
    private var activitiesJob: Job? = null

    init {
        viewModelScope.launch {
            accountManager.userFlow.collect(
                UserBalanceCollector(this@WalletLandingViewModel)
            )
        }

        // The banner may be absent or lack an image; in either case bannerImageUrl is never set.
        val banner =
            firebaseConfigManager.getJsonValue(
                firebaseConfigManager.remoteConfig,
                "wallet_banner",
                FRCBanner::class.java
            )

        banner?.imageUrl?.let {
            bannerImageUrl.value = it
        }

        refreshActivities()
    }

    /**
     * Each call replaces the previous collection in viewModelScope with a new one.
     */
    fun refreshActivities() {
        // Set synchronously on each refresh, before the old job is cancelled and the new one is
        // launched.
        this.loading.value = true
        // Cancelling first keeps two watchers from both writing into activities.
        activitiesJob?.cancel()
        activitiesJob = viewModelScope.launch {
            val client = activitiesRepository.apolloService.client
            // The limit of 15 is wrapped in Optional.Present so the variable is sent explicitly.
            client.query(WalletRecentActivitiesQuery(Optional.Present(15)))
                .watch()
                .toResponseFlow()
                .collect(
                    WalletActivitiesCollector(
                        ActivitiesCollector(this@WalletLandingViewModel)
                    )
                )

            // Runs only after collect returns. If a later refresh cancels this job, the line is
            // skipped, and loading stays true as that refresh set it.
            loading.value = false
        }
    }

    /** Cash-out click of an approved user at or above the minimum (ClaimCashOutMutation). */
    suspend fun requestPayout(user: User) = onGetPaidClickCoroutine(this, user)
}

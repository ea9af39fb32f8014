/*
 * Sets up the logged-in screen state. At construction it builds five interactors over one
 * ApolloService, then starts four coroutines in viewModelScope: a cache watch of MeQuery, a
 * one-time unseen-count fetch, and two GraphQL subscriptions. Each result goes through
 * handleSuccess or a collector object. The deep-link and giveaway methods call helper objects
 * built with this view model, so those helpers can reach its public fields, events and
 * interactors.
 */
package co.mellaren.app.loggedIn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.deeplink.DeepLink
import app.firebase.RemoteConfigManager
import app.firebase.Subscribers
import app.firebase.UserSession
import app.interactors.ChatMessageHandler
import app.interactors.ClaimGiveawayInteractor
import app.interactors.GetMyUserProfileInteractor
import app.interactors.MapToUnitFlow
import app.interactors.MessageSubscriptionCollector
import app.interactors.UnseenActivitiesCountInteractor
import app.interactors.UpdateUserSettingsInteractor
import app.interactors.UserMappingFlow
import app.base.BaseViewModel
import app.loggedin.support.DeeplinkFlagSetter
import app.loggedin.support.DeeplinkNavigationMapper
import app.loggedin.support.RefreshGiveawaysIfNeeded
import app.loggedin.support.UnreadCounterIncrementer
import app.loggedin.support.UserUpdateHandler
import app.ui.util.SingleLiveEvent
import co.mellaren.app.drarivik.iab.BillingHelper
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.activities.MyActivitySubscription
import co.mellaren.apollo.chat.MessageSubscription
import co.mellaren.apollo.users.MeQuery
import co.mellaren.core.models.Transfer
import co.mellaren.core.models.remote_config.FRCGiveawayConfig
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * billingHelper is a plain constructor parameter, not a property, so it is reachable only during
 * construction.
 */
class LoggedInViewModel(
  private val apolloService: ApolloService,
  val accountManager: UserSession,
  val appState: Subscribers,
  val firebaseConfigManager: RemoteConfigManager,
  billingHelper: BillingHelper
) : BaseViewModel() {

  /**
   * These are assigned in init rather than at declaration. They must be set before the launches
   * below, which read activityRepository and messageRepository.
   */
  private val activityRepository: UnseenActivitiesCountInteractor
  val profileRepository: UpdateUserSettingsInteractor
  private val meRepository: GetMyUserProfileInteractor
  val transferRepository: ClaimGiveawayInteractor
  private val messageRepository: ChatMessageHandler

  val refreshSignal = SingleLiveEvent<Unit>()
  val giveawayEvents = SingleLiveEvent<GiveawayData>()
  /**
   * This is seeded once from the current user's photo; it changes only when something posts a new
   * value.
   */
  val photoUrl = MutableLiveData(accountManager.currentUser.photo)
  /**
   * This starts false and is a public var; nothing in this file changes it.
   */
  var hasLoaded = false

  /**
   * The remote config is nullable, so consumers must handle a giveaway with no matching config.
   */
  data class GiveawayData(
    val transfer: Transfer.GiveawayTransfer,
    val config: FRCGiveawayConfig?
  )

  init {
    activityRepository = UnseenActivitiesCountInteractor(apolloService)
    profileRepository = UpdateUserSettingsInteractor(apolloService)
    meRepository = GetMyUserProfileInteractor(apolloService)
    transferRepository = ClaimGiveawayInteractor(apolloService)
    messageRepository = ChatMessageHandler(apolloService)

    // 1. Load profile data
    viewModelScope.launch {
      // With the normalized cache, watch() emits the first response and then emits again whenever
      // the cached MeQuery data changes. This collection therefore keeps running until
      // viewModelScope is cancelled.
      KeyModule.mapEmittedValue(
        apolloService.client
          .query(MeQuery())
          .watch()
      )
        .collect(UserMappingFlow(FlowCollector { wrapper ->
          handleSuccess(wrapper, onSuccess = UserUpdateHandler(this@LoggedInViewModel))
        }))
    }
    // 2. Load pending activity count
    viewModelScope.launch {
      // This runs a single fetch, not a stream. The pending count is updated only from the success
      // callback.
      handleSuccess(activityRepository.fetchUnseenCount()) { count ->
        accountManager.pendingCount.value = count
      }
    }
    // 3. Start listening for new activity notifications
    viewModelScope.launch {
      MapToUnitFlow(
        KeyModule.mapEmittedValue(
          apolloService.client
            .subscription(MyActivitySubscription())
            .toFlow()
            .catch {
              // catch swallows any upstream error after logging it at debug level. The flow then
              // completes, and this coroutine does not resubscribe.
              Timber.d("CancellationException : $it")
            }
        )
      )
        .collect { wrapper ->
          handleSuccess(wrapper, onSuccess = UnreadCounterIncrementer(this@LoggedInViewModel))
        }
    }
    // 4. Start listening for new message notifications
    viewModelScope.launch {
      KeyModule.mapEmittedValue(
        apolloService.client
          .subscription(MessageSubscription())
          .toFlow()
          .catch {
            // The message subscription uses the same catch-and-complete handling as the activity
            // stream above.
            Timber.d("CancellationException : $it")
          }
      )
        .collect(MessageSubscriptionCollector(viewModelScope, messageRepository))
    }
  }

  /** Maps an accepted deep link to its screen (null: no navigation). */
  fun toNavDirections(deepLink: DeepLink): NavDirections? = DeeplinkNavigationMapper(this)(deepLink)

  /** Every deep link is handled; user and subscribe links also skip the next giveaway check. */
  fun shouldHandleDeepLink(deepLink: DeepLink): Boolean {
    // This is invoked only for its side effect on this view model; the method returns true for
    // every link.
    DeeplinkFlagSetter(this)(deepLink)
    return true
  }

  /** Checks for an unclaimed giveaway unless a deep link just asked to skip one check. */
  fun sendUnconsumedNotification() = RefreshGiveawaysIfNeeded(this)()
}

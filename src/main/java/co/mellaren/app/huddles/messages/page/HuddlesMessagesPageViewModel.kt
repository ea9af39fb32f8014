/*
 * Holds the UI state for a huddle messages page. It reads the huddle from saved state at
 * construction and fills in the creator's photo, username and formatted subscription price. It
 * also exposes drop-chooser amounts from remote config and a send-drops tooltip flag from
 * preferences. Clicks on subscribe, privacy and terms emit one-shot URL events, and
 * sendDropsInteracted stores the tooltip dismissal for later sessions.
 */
package co.mellaren.app.huddles.messages.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.firebase.RemoteConfigManager
import app.interactors.SubsCheckoutInteractor
import app.base.BaseViewModel
import app.preferences.AppPreferences
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.Huddle
import java.math.BigDecimal
import kotlinx.coroutines.launch

class HuddlesMessagesPageViewModel(
    private val apolloService: ApolloService,
    private val firebaseConfigManager: RemoteConfigManager,
    private val savedStateHandle: SavedStateHandle,
    private val prefManager: AppPreferences
) : BaseViewModel() {

    /**
     * Uses the "huddle" key that HuddlesMessagesPageFragmentArgs writes. Without it, construction
     * fails with IllegalArgumentException.
     */
    private val huddle: Huddle = savedStateHandle["huddle"]
        ?: throw IllegalArgumentException("huddle parameter must be provided")

    /**
     * SingleLiveEvent delivers each URL once, so a navigation is not repeated when an observer
     * re-subscribes.
     */
    private val _navigateToUrl = SingleLiveEvent<String>()
    val navigateToUrl: LiveData<String>
        get() = _navigateToUrl

    private val _launchSubscribe = SingleLiveEvent<String>()
    val launchSubscribe: LiveData<String>
        get() = _launchSubscribe

    private val _photo = MutableLiveData<String>()
    val photo: LiveData<String> = _photo

    private val _username = MutableLiveData<String>()
    val username: LiveData<String> = _username

    private val _subsPrice = MutableLiveData<String>()
    val subsPrice: LiveData<String> = _subsPrice

    private val _dropChooserAmounts = MutableLiveData(firebaseConfigManager.getSendDropChooserAmounts())
    val dropChooserAmounts: LiveData<List<Long>>
        get() = _dropChooserAmounts

    private val _showSendDropsToolTip = MutableLiveData<Boolean>(prefManager.shouldShowSendDropsToolTip)
    val showSendDropsToolTip: LiveData<Boolean>
        get() = _showSendDropsToolTip

    private val subsCheckoutSessionInteractor = SubsCheckoutInteractor(apolloService)

    init {
        val subsInfo = huddle.creator.subscription
        // Photo, username and price are set only when the creator has a subscription. Otherwise
        // these LiveData keep no value.
        if (subsInfo != null) {
            _photo.value = huddle.photo
            _username.value = huddle.creator.username
            // movePointLeft(2) divides the amount by 100. For example, 499 becomes 4.99 and is
            // shown as "$4.99".
            _subsPrice.value = String.format("\$%.2f", BigDecimal(subsInfo.priceAmount).movePointLeft(2))
        }
    }

    fun onSubscribeClick() {
        viewModelScope.launch {
            // With no subscription or no stripePriceId, the coroutine ends without emitting
            // anything.
            val priceId = huddle.creator.subscription?.stripePriceId ?: return@launch
            val result = subsCheckoutSessionInteractor.getUrl(priceId)
            // Only a successful result emits the checkout URL to launchSubscribe.
            result.handleSuccess { url ->
                _launchSubscribe.value = url
            }
        }
    }

    fun onPrivacyClick() {
       _navigateToUrl.value = firebaseConfigManager.getPrivacyPolicyUrl()
    }

    fun onTermsClick() {
        _navigateToUrl.value = firebaseConfigManager.getTermsOfServiceUrl()
    }

    fun sendDropsInteracted() {
        // The preference is written before the LiveData, so later instances start with the tooltip
        // hidden.
        prefManager.shouldShowSendDropsToolTip = false
        _showSendDropsToolTip.value = false
    }
}

/*
 * Backs a huddle's message screen. The huddle comes from saved state at construction, an open
 * event is tracked, and the signed-in user's balance is kept as an abbreviated string by
 * collecting the user flow. UI actions arrive as method calls that post to LiveData fields, and
 * one-shot navigation, clipboard, share, dialog and drop results go through SingleLiveEvent. The
 * page last reported through pageChanged is shared state: it decides whether adding is allowed and
 * whether drops go to the GA or VIP channel. Each dialog type is shown at most once per huddle,
 * with the flag kept in preferences.
 */
package co.mellaren.app.huddles.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ActionSubsSetupSummary
import app.analytics.AnalyticsEvent
import app.analytics.MixpanelTracker
import app.preferences.AppPreferences
import app.ui.util.SingleLiveEvent
import app.base.BaseViewModel
import co.mellaren.app.dortezo.personal_message.withLoading
import app.firebase.UserSession
import app.interactors.SendHuddleChannelDropsInteractor
import co.mellaren.apollo.ApolloService
import co.mellaren.app.R
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPage
import co.mellaren.core.models.Huddle
import kotlinx.coroutines.launch
import kotlin.math.ln
import kotlin.math.pow

class HuddlesMessagesViewModel(
    private val apolloService: ApolloService,
    private val accountManager: UserSession,
    savedStateHandle: SavedStateHandle,
    private val prefManager: AppPreferences,
    private val mixpanelManager: MixpanelTracker,
) : BaseViewModel() {
    /**
     * Construction fails with IllegalArgumentException when the saved state has no "huddle" entry,
     * so the screen must always be opened with one.
     */
    private val huddle = savedStateHandle.get<Huddle>("huddle") ?: throw
    IllegalArgumentException("huddle parameter must be provided")

    private val _balance = MutableLiveData<String>()
    private val _navigateToCreator = SingleLiveEvent<String>()
    private val _navigateToSettings = SingleLiveEvent<Huddle>()
    private val _copyTextToClipboard = SingleLiveEvent<String>()
    private val _sharedText = SingleLiveEvent<String>()
    private val _showDialog = SingleLiveEvent<DialogType>()
    private val _dropSent = SingleLiveEvent<Long>()
    private val _resetDrops = SingleLiveEvent<Unit>()
    private val _isLoading = MutableLiveData(false)
    private val _navigateToDirection = SingleLiveEvent<NavDirections>()
    /**
     * The screen starts on the GA page until pageChanged reports another.
     */
    private val currentPage = MutableLiveData<HuddlesMessagesPage>(HuddlesMessagesPage.GA)
    /**
     * This is computed once at construction and is true only when the current user created the
     * huddle.
     */
    private val allowLeaderboard = MutableLiveData(accountManager.currentUser.id == huddle.creator.id)
    /**
     * This is re-evaluated on each page change: adding is open to everyone on GA, and on other
     * pages only to the creator.
     */
    private val allowAdd = Transformations.map(currentPage) {
        it == HuddlesMessagesPage.GA ||
                accountManager.currentUser.id == huddle.creator.id
    }
    /**
     * Tabs are on when the creator's subscription has a Stripe price ID or the user is a VIP
     * member; this is set once.
     */
    private val tabsEnabled = MutableLiveData(
        huddle.creator.subscription?.stripePriceId != null || huddle.isVipMember
    )

    val balance: LiveData<String>
        get() = _balance
    val navigateToCreator: LiveData<String>
        get() = _navigateToCreator
    val navigateToSettings: LiveData<Huddle>
        get() = _navigateToSettings
    val copyTextToClipboard: LiveData<String>
        get() = _copyTextToClipboard
    val sharedText: LiveData<String>
        get() = _sharedText
    val showDialog: LiveData<DialogType>
        get() = _showDialog
    val dropSent: LiveData<Long>
        get() = _dropSent
    val resetDrops: LiveData<Unit>
        get() = _resetDrops
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val navigateToDirection: LiveData<NavDirections>
        get() = _navigateToDirection
    fun getAllowAdd(): LiveData<Boolean> = allowAdd
    fun getAllowLeaderboard(): LiveData<Boolean> = allowLeaderboard
    fun getTabsEnabled(): LiveData<Boolean> = tabsEnabled

    private val sendHuddleChannelDropsInteractor = SendHuddleChannelDropsInteractor(apolloService)

    enum class DialogType {
        INVITE, VIP, SETUP_MONETIZATION, GA_AND_SUB, GA_NO_SUB
    }

    init {
        mixpanelManager.track(
            AnalyticsEvent.OpenedHuddleEvent(
                huddleId = huddle.channelGAId,
                huddleOwnerId = huddle.creator.id,
            )
        )
        viewModelScope.launch {
            accountManager.userFlow.collect {
                if (it != null) {
                    // abbreviate large balances, e.g. 1500 -> "1.5K"
                    _balance.value = if (it.balance < 1000) {
                        it.balance.toString()
                    } else {
                        // The exponent of 1000 picks the suffix, e.g. 2,500,000 gives a ln ratio
                        // of about 2.13, so exp 2; 2.5e6 / 1e6 = 2.5 with suffix "M", giving
                        // "2.5M".
                        val exp = (ln(it.balance.toDouble()) / ln(1e3)).toInt();
                        "%.1f%c".format(it.balance / 1e3.pow(exp), "KMGTPE"[exp - 1])
                    }
                }
            }
        }
    }

    fun copyLink() {
        _copyTextToClipboard.value = huddle.sharedUrl
        showMessage("Copied to clipboard")
    }

    fun pageChanged(page: HuddlesMessagesPage) {
        currentPage.value = page
    }

    fun sendDrops(amount: Long) {
        // A zero amount is ignored before any coroutine starts.
        if (amount == 0L) return
        viewModelScope.launch {
            val balance: Long = accountManager.currentUser.balance
            //check if balance is enough
            if (balance < amount) {
                onShopClick()
                return@launch
            }
            // Any page other than GA targets the VIP channel.
            val channelId = if (currentPage.value == HuddlesMessagesPage.GA) huddle.gaId else huddle.vipId
            val result = withLoading(_isLoading::setValue) {
                sendHuddleChannelDropsInteractor.sendDrops(amount, channelId)
            }
            handleComplete(result) {
                // On success the sent amount is published; on failure the UI is told to reset its
                // drops.
                if (it) {
                    _dropSent.value = amount
                } else {
                    _resetDrops.setUnitValue()
                }
            }
        }
    }

    fun sendSyroRel() {
        showMessage("Not implemented yet")
    }

    fun setupMonetization() {
        val user = accountManager.currentUser
        // Users without payment information go to the payments screen first; the others go
        // straight to the subscription setup summary.
        _navigateToDirection.value =
            if (user.paymentInformation == null)
                ActionOnlyNavDirections(R.id.payments_fragment)
            else
                ActionSubsSetupSummary(null)
    }

    fun share() {
        _sharedText.value = huddle.sharedUrl
    }

    fun showDialogIfNecessary() {
        // The creator sees setup or invite depending on whether a subscription exists; other users
        // get VIP first, then GA with a creator subscription, then GA without.
        val dialogType = when {
            huddle.creator.id == accountManager.currentUser.id -> {
                when (huddle.creator.subscription) {
                    null -> DialogType.SETUP_MONETIZATION
                    else -> DialogType.INVITE
                }
            }

            huddle.isVipMember -> DialogType.VIP
            huddle.creator.subscription != null -> DialogType.GA_AND_SUB
            else -> DialogType.GA_NO_SUB
        }
        // check if dialog is needed
        if (!prefManager.prefs
                .getBoolean("${huddle.gaId}_$dialogType", true)
        ) return
        _showDialog.value = dialogType
        // The flag is cleared right after posting, so this dialog type is not shown again for this
        // huddle; the key joins the GA ID and the type and defaults to true.
        prefManager.prefs
            .edit()
            .putBoolean("${huddle.gaId}_$dialogType", false)
            .apply()
    }

    fun showSettings() {
        _navigateToSettings.value = huddle
    }

    fun showUserProfile(userId: String) {
        _navigateToCreator.value = userId
    }
}

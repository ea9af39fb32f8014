/*
 * Derives the summary screen's state from the saved setup data and the current user session, and
 * performs the CTA action. The init block fixes a SubsSetupMode once, publishes it through
 * ctaMode, and fills price, description and payment-method LiveData for that mode. ctaClicked
 * reads ctaMode back to pick a shared coroutine helper, a plan submission or navigateEvent.
 */
package co.mellaren.app.dortezo.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.firebase.UserSession
import app.interactors.AddPaymentInfoInteractor
import app.interactors.CreateSubscriptionPlanInteractor
import app.base.BaseViewModel
import app.dortezo.mode.SubsSetupMode
import app.subs.setup.summary.base.addPaymentInfoCoroutine
import app.subs.setup.summary.base.ctaClickedCoroutine
import app.subs.setup.summary.base.ctaClickedSecondCoroutine
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.app.dortezo.model.SubsSetupData
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

class SubsSetupSummaryViewModel @Inject constructor(
    apolloService: ApolloService,
    savedStateHandle: SavedStateHandle,
    accountManager: UserSession
) : BaseViewModel() {

    val setupRepository = CreateSubscriptionPlanInteractor(apolloService)
    val paymentRepository = AddPaymentInfoInteractor(apolloService)

    /**
     * Read from the "setupData" saved-state key. When no data was passed it is null, which the
     * mode selection treats as its own case.
     */
    val subsData: SubsSetupData? = savedStateHandle.get("setupData")

    val subPrice = MutableLiveData<String>()
    val subDescription = MutableLiveData<String>()
    val paymentMethodName = MutableLiveData<String>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val ctaMode = MutableLiveData<SubsSetupMode>()

    init {
        val currentUser = accountManager.currentUser
        // Branches are tried in order. For example, null data with no subscription gives
        // VIEW_PAYMENT_SETUP_SUBS, while a user who has a subscription and passed no data falls
        // through to VIEW.
        val mode = when {
            subsData is SubsSetupData.Complete && currentUser.paymentInformation == null -> SubsSetupMode.SETUP_PAYMENTS_AND_SUBS
            subsData is SubsSetupData.GetPaidPassed -> SubsSetupMode.SETUP_PAYMENT
            subsData == null && currentUser.subscription == null -> SubsSetupMode.VIEW_PAYMENT_SETUP_SUBS
            currentUser.subscription == null && currentUser.paymentInformation != null -> SubsSetupMode.SETUP_SUBS
            else -> SubsSetupMode.VIEW
        }
        ctaMode.value = mode
        when (mode) {
            SubsSetupMode.SETUP_PAYMENTS_AND_SUBS,
            SubsSetupMode.SETUP_SUBS,
            -> {
                if (subsData !is SubsSetupData.Complete) error("Invalid subsData provided to subs setup summary $subsData")
                subPrice.value =
                    "$%.2f".format(BigDecimal(subsData.amount).movePointLeft(2))
                subDescription.value = subsData.message
            }
            SubsSetupMode.SETUP_PAYMENT,
            SubsSetupMode.VIEW_PAYMENT_SETUP_SUBS,
            -> {
                subPrice.value = "N/A"
                subDescription.value = "N/A"
            }
            SubsSetupMode.VIEW -> {
                val subscription = currentUser.subscription!!
                subPrice.value =
                    "$%.2f".format(BigDecimal(subscription.priceAmount).movePointLeft(2))
                subDescription.value = subscription.description
            }
        }
        // The session's payment method name wins over the one in the setup data, and an empty
        // string is used when neither exists.
        paymentMethodName.value = currentUser.paymentInformation?.paymentMethod?.name
            ?: subsData?.paymentInformation?.paymentMethod
                ?.name
            ?: ""
    }

    fun ctaClicked() {
        // Dispatches on the mode fixed in init. VIEW and null throw because the fragment hides the
        // button in VIEW mode.
        when (ctaMode.value) {
            SubsSetupMode.SETUP_PAYMENTS_AND_SUBS -> ctaClickedCoroutine()
            SubsSetupMode.SETUP_SUBS -> createSubsPlan()
            SubsSetupMode.SETUP_PAYMENT -> ctaClickedSecondCoroutine()
            SubsSetupMode.VIEW_PAYMENT_SETUP_SUBS -> navigateEvent.setUnitValue()
            SubsSetupMode.VIEW, null -> throw IllegalStateException("Cta button must not be enabled")
        }
    }

    fun createSubsPlan() {
        if (subsData !is SubsSetupData.Complete) error("Invalid subsData provided to subs setup summary $subsData")
        // The amount and message are submitted on viewModelScope, and closeEvent fires only inside
        // the callback given to handleSuccess.
        viewModelScope.launch {
            val result = setupRepository.submit(subsData.amount, subsData.message)
            handleSuccess(result) {
                closeEvent.setUnitValue()
            }
        }
    }

    companion object {
        fun launchSetup(
            model: SubsSetupSummaryViewModel,
            onSuccess: () -> Unit,
        ) {
            // Needs subsData to be present (the !! throws otherwise) and to carry payment
            // information, or it throws IllegalArgumentException. The helper then runs in the
            // model's scope and receives onSuccess.
            val paymentInformation = model.subsData!!.paymentInformation
                ?: throw IllegalArgumentException("Subs setup requires payment info")
            model.viewModelScope.launch { model.addPaymentInfoCoroutine(paymentInformation, onSuccess) }
        }
    }
}

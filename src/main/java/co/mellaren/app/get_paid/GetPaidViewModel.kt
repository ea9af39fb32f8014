/*
 * Checks payout details and, when they pass, emits them for the next subscription setup step. On
 * first creation it can also request the education pages.
 */
package co.mellaren.app.get_paid

import android.telephony.PhoneNumberUtils
import app.base.BaseViewModel
import app.preferences.AppPreferences
import app.ui.util.SingleLiveEvent
import co.mellaren.app.dortezo.model.SubsSetupData
import co.mellaren.core.models.PaymentInformation
import co.mellaren.core.models.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GetPaidViewModel @Inject constructor(prefManager: AppPreferences) : BaseViewModel() {

    val paymentPassedEvent = SingleLiveEvent<SubsSetupData.GetPaidPassed>()
    val educationEvent = SingleLiveEvent<Unit>()

    /**
     * The preference is cleared right after the event is raised, so the education shows for only
     * one view model created while the flag was set.
     */
    init {
        if (prefManager.showSubsEducation) {
            educationEvent.setUnitValue()
            prefManager.showSubsEducation = false
        }
    }

    fun paymentPassed(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        paymentMethod: PaymentMethod
    ) {
        // Basic e-mail format check
        if (!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(email)) return showError("Invalid email")
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) return showError("Phone number invalid. It should be an international phone number : +XX XXX XXXX XXXX")
        // All five values are wrapped in PaymentInformation in the order they arrived.
        paymentPassedEvent.setValue(
            SubsSetupData.GetPaidPassed(
                PaymentInformation(
                    firstName, lastName, email, phoneNumber, paymentMethod
                )
            )
        )
    }
}

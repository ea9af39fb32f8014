/*
 * Carries subscription setup state between screens as a Parcelable sealed hierarchy, and each
 * variant carries the nullable payment information forward.
 */
package co.mellaren.app.dortezo.model

import android.os.Parcelable
import co.mellaren.core.models.PaymentInformation
import kotlinx.parcelize.Parcelize

sealed class SubsSetupData(open val paymentInformation: PaymentInformation?): Parcelable
{
    @Parcelize
    class AmountSelected(val amount: Int, override val paymentInformation: PaymentInformation?): SubsSetupData(paymentInformation)
    
    // The personal message screen builds Complete from an AmountSelected, reusing its amount and
    // payment information and adding the typed message.
    @Parcelize
    class Complete(val amount: Int, val message: String, override val paymentInformation: PaymentInformation?): SubsSetupData(paymentInformation)
    
    @Parcelize
    class GetPaidPassed(override val paymentInformation: PaymentInformation?): SubsSetupData(paymentInformation)
}

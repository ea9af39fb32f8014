/*
 * Copies the contact fields and payment method out of paymentInfo, saves them through
 * paymentRepository, and hands the result to handleSuccess with true and the caller's block as its
 * callback.
 */
package app.subs.setup.summary.base

import co.mellaren.app.dortezo.summary.SubsSetupSummaryViewModel
import co.mellaren.core.models.PaymentInformation
import co.mellaren.core.models.PaymentMethod
import java.util.Objects

suspend fun SubsSetupSummaryViewModel.addPaymentInfoCoroutine(paymentInfo: PaymentInformation, block: () -> Unit) {
    val firstName: String = paymentInfo.firstName
    val lastName: String = paymentInfo.lastName
    val email: String = paymentInfo.email
    val phoneNumber: String = paymentInfo.phoneNumber
    // A null paymentMethod throws here with this message, so nothing is saved.
    val paymentMethod: PaymentMethod = Objects.requireNonNull(paymentInfo.paymentMethod, "Subs setup payment data must have non-null paymentMethod")!!
    paymentRepository.savePaymentInfo(firstName, lastName, email, phoneNumber, paymentMethod).also {
        this.handleSuccess(it, true) { block() }
    }
}

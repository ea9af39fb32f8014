/*
 * Maps the payment information returned by the Me query and by the add-payment-info mutation onto
 * one core model, using the same field logic for both.
 */
package co.mellaren.core.models

import co.mellaren.apollo.users.AddPaymentInfoMutation
import co.mellaren.apollo.users.MeQuery

/**
 * email and phoneNumber go through toString. paymentMethod becomes null for any Apollo value other
 * than VENMO or PAYPAL.
 */
fun MeQuery.PaymentInformation.asPaymentInformation(): PaymentInformation {
    return PaymentInformation(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email.toString(),
        phoneNumber = this.phoneNumber.toString(),
        paymentMethod = this.paymentMethod.asCorePaymentMethod()
    )
}

fun AddPaymentInfoMutation.PaymentInformation.asPaymentInformation(): PaymentInformation {
    return PaymentInformation(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email.toString(),
        phoneNumber = this.phoneNumber.toString(),
        paymentMethod = this.paymentMethod.asCorePaymentMethod()
    )
}

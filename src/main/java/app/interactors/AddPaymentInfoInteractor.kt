/*
 * Saves a person's name, contact details and payment method with one mutation and maps the
 * returned payment information to the core model, or to null when the server returns none; an
 * Error passes through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.AddPaymentInfoMutation
import app.apollo.toResultWrapper
import co.mellaren.core.models.PaymentInformation
import co.mellaren.core.models.PaymentMethod
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asApolloPaymentMethod
import co.mellaren.core.models.asPaymentInformation

class AddPaymentInfoInteractor(
    private val apolloService: ApolloService
) {

    suspend fun savePaymentInfo(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        paymentMethod: PaymentMethod
    ): ResultWrapper<PaymentInformation?> {
        // Arguments follow the mutation's order, with the payment method third, not the order of
        // this method's parameters.
        return when (val it = apolloService.client.mutation(AddPaymentInfoMutation(
            firstName,
            lastName,
            paymentMethod.asApolloPaymentMethod(),
            email,
            phoneNumber
        )).toResultWrapper(true)) {
            is ResultWrapper.Success -> ResultWrapper.Success(it.data.addPaymentInformation.paymentInformation.let{ paymentInfo ->
                if (paymentInfo == null) {
                    // A missing payload still counts as Success, so callers must handle
                    // Success(null).
                    null
                } else {
                    paymentInfo.asPaymentInformation()
                }
            })
            is ResultWrapper.Error -> it
        }
    }

}

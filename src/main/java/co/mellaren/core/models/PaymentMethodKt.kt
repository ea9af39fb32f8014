/*
 * Converts payment methods in both directions between the core enum and the Apollo enum.
 */
package co.mellaren.core.models

import co.mellaren.apollo.type.PaymentMethod as ApolloPaymentMethod

/**
 * This direction is exhaustive: each core constant has a matching Apollo constant.
 */
fun PaymentMethod.asApolloPaymentMethod(): ApolloPaymentMethod =
    when (this) {
        PaymentMethod.VENMO -> ApolloPaymentMethod.VENMO
        PaymentMethod.PAYPAL -> ApolloPaymentMethod.PAYPAL
    }

/**
 * Returns null through the else branch for any Apollo constant other than VENMO or PAYPAL.
 */
fun ApolloPaymentMethod.asCorePaymentMethod(): PaymentMethod? =
    when (this) {
        ApolloPaymentMethod.VENMO -> PaymentMethod.VENMO
        ApolloPaymentMethod.PAYPAL -> PaymentMethod.PAYPAL
        else -> null
    }

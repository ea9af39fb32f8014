/*
 * Lists the two payment methods the core model supports. Their names are written into parcels by
 * PaymentInformation.
 */
package co.mellaren.core.models

enum class PaymentMethod {
    PAYPAL,
    VENMO;

    companion object
}

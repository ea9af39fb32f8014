/*
 * Declares five constants naming combinations of payment and subscription setup or viewing.
 */
package app.dortezo.mode

enum class SubsSetupMode {
    SETUP_PAYMENTS_AND_SUBS,
    SETUP_PAYMENT,
    SETUP_SUBS,
    VIEW_PAYMENT_SETUP_SUBS,
    VIEW,
}

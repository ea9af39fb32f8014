/*
 * Lists the three subscription states. The empty companion lets extension functions be declared on
 * the enum type itself.
 */
package app.norvetro

enum class SubscriptionState {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    NOT_AVAILABLE;
    companion object {}
}

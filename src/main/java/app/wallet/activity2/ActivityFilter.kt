/*
 * Lists the activity filter choices, each paired with its display label.
 */
package app.wallet.activity2

enum class ActivityFilter(val label: String) {
    ALL("All"),
    SENT("Sent"),
    RECEIVED("Received"),
    SUBS("Subs"),
    ONE_TIME("One-Time")
}

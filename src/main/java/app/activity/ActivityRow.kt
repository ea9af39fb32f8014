/*
 * Holds one feed row's id, display text and ActivityItem type.
 */
package app.activity

data class ActivityRow(
    val id: String,
    val title: String,
    val subtitle: String,
    val type: ActivityItem
)

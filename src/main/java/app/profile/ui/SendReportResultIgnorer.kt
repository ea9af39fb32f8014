/*
 * Handles a report request's completion flag by doing nothing with it.
 */
package app.profile.ui

internal object SendReportResultIgnorer : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {}
}

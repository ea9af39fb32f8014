/*
 * Handles a block request's completion flag by doing nothing with it.
 */
package app.profile.ui

internal object BlockResultIgnorer : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {}
}

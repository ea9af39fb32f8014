/*
 * A no-argument callback that calls navigate on the wrapped ImageNavigation item.
 */
package app.missioncontrol.observers

import app.dashboard.state.ImageNavigation

internal class CommunityClickCallback(
    private val item: ImageNavigation
) : () -> Unit {
    override fun invoke() {
        item.navigate()
    }
}

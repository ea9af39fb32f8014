/*
 * A function object that forwards each feed action to the Activity state's onAction.
 */
package app.missioncontrol.observers

import app.activity.FeedAction
import app.dashboard.state.Activity

internal class ActionCallback(
    private val callbacks: Activity
) : (FeedAction) -> Unit {
    override fun invoke(action: FeedAction) {
        callbacks.onAction(action)
    }
}

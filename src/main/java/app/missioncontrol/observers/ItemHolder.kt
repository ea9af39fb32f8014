/*
 * A shared view accessor for holders, with T tying each holder to a ViewState type.
 */
package app.missioncontrol.observers

import android.view.View
import app.dashboard.state.ViewState

internal interface ItemHolder<T : ViewState> {
    fun getView(): View
}

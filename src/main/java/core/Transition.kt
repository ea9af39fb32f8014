package core

import android.view.View
import android.view.ViewGroup

/**
 * A destination that animates its own change of screen. [done] must be called once the old view
 * may be removed from [container]; [push] is false when going back.
 */
interface Transition {
    fun transition(container: ViewGroup, oldView: View?, newView: View, push: Boolean, done: () -> Unit)
}

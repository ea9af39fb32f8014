package navigation

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

/**
 * Swaps whole flows (each with its own history) in one container, one flow per key [K], as a
 * bottom bar does; a flow left keeps its history for when its key is chosen again. Flows are
 * saved under their key's string form, which must stay the same across a restore.
 */
class Swapper<K : Any>(private val container: ViewGroup, private val navigator: Navigator) {
    private val flows = HashMap<String, Bundle>()
    private var current: K? = null
    private var restoredKey: String? = null
    private var restorePending = false
    private var activity: Activity? = null

    fun swap(activity: Activity, key: K, destination: Destination, animate: Boolean) {
        this.activity = activity
        if (restorePending) {
            // The restored history is the flow of the key that was current when it was saved.
            restorePending = false
            if (key.toString() == restoredKey) {
                current = key
                navigator.start()
                return
            }
            restoredKey?.let { flows[it] = navigator.save() }
        }
        if (key == current) {
            return
        }
        current?.let { flows[it.toString()] = navigator.save() }
        current = key
        container.layoutTransition = if (animate) LayoutTransition() else null
        navigator.beginTransaction()
        navigator.clearHistory()
        val saved = flows.remove(key.toString())
        if (saved != null) {
            navigator.restore(saved)
        } else {
            navigator.push(destination)
        }
        navigator.endTransaction()
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        navigator.onStop()
        activity = null
    }

    fun onStart(activity: Activity) {
        this.activity = activity
        navigator.onStart()
    }

    fun onStop() {
        navigator.onStop()
    }

    fun save(): Bundle = Bundle().apply {
        flows.forEach { (name, flow) -> putBundle(name, flow) }
        current?.let {
            putBundle(it.toString(), navigator.save())
            putString(KEY_CURRENT, it.toString())
        }
    }

    fun restore(activity: Activity, state: Bundle) {
        this.activity = activity
        restoredKey = state.getString(KEY_CURRENT)
        flows.clear()
        state.keySet().filter { it != KEY_CURRENT }.forEach { flows[it] = state.getBundle(it)!! }
        navigator.restore(restoredKey?.let { flows.remove(it) } ?: Bundle())
        restorePending = true
    }

    private companion object {
        const val KEY_CURRENT = "swapper:current"
    }
}

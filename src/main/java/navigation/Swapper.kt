package navigation

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

/**
 * Swaps whole flows (each with its own history) in one container, one flow per key [K], as a
 * bottom bar does; a flow left keeps its history for when its key is chosen again.
 */
class Swapper<K : Any>(private val container: ViewGroup, private val navigator: Navigator) {
    private val flows = HashMap<K, Bundle>()
    private var current: K? = null
    private var restorePending = false
    private var activity: Activity? = null

    fun swap(activity: Activity, key: K, destination: Destination, animate: Boolean) {
        this.activity = activity
        if (restorePending) {
            // The restored history is the flow of the first key shown after the restore.
            restorePending = false
            current = key
            navigator.start()
            return
        }
        if (key == current) {
            return
        }
        current?.let { flows[it] = navigator.save() }
        current = key
        container.layoutTransition = if (animate) LayoutTransition() else null
        navigator.beginTransaction()
        navigator.clearHistory()
        val saved = flows.remove(key)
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

    fun save(): Bundle = navigator.save()

    fun restore(activity: Activity, state: Bundle) {
        this.activity = activity
        navigator.restore(state)
        restorePending = true
    }
}

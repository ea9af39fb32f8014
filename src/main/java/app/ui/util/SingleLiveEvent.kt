/*
 * A MutableLiveData that raises the pending flag before every value it sets. Each registered
 * observer is wrapped in OnceObserver together with this event. The Unit helpers exist so an event
 * of type Unit can be fired without passing a value. Setters are main-thread only, as with
 * LiveData.setValue.
 */
package app.ui.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * This flag is set true immediately before each value is dispatched. It is internal and
     * exposed as a field, so code in the same module reads and writes it directly.
     */
    @JvmField internal val pending = AtomicBoolean(false)

    /**
     * Used to set a Unit if the generic is a unit
     */
    @MainThread
    fun setUnitValue() {
        val unitValue = try {
            @Suppress("UNCHECKED_CAST") (Unit as T)
        } catch (e: Exception) {
            throw IllegalStateException("This function should only be called when T is Unit")
        }

        // The flag is raised before super.setValue dispatches, so it is already set when observers
        // run.
        pending.set(true)
        super.setValue(unitValue)
    }

    @MainThread fun call() = setUnitValue()
    @MainThread fun fire() = setUnitValue()
    @MainThread fun trigger() = setUnitValue()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns. The new observer is still registered alongside any existing ones.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, OnceObserver(this, observer))
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

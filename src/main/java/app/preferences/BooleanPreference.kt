/*
 * A property delegate that backs a Boolean with a single SharedPreferences key. Reads return the
 * default until a value has been written.
 */
package app.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class BooleanPreference(private val prefs: SharedPreferences, private val key: String, private val defaultValue: Boolean) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return this.prefs.getBoolean(this.key, this.defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // apply writes to disk asynchronously, but it updates the in-memory value at once, so the
        // next read sees the new value.
        this.prefs.edit().putBoolean(this.key, value).apply()
    }
}

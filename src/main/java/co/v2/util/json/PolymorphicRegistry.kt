package co.v2.util.json

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * Builds up a [PolymorphicJsonAdapterFactory] held in a reference, one subtype at a time.
 */
object PolymorphicRegistry {
    /** Labels that no subtype claims decode to null instead of failing the whole document. */
    fun <T> setUp(container: AtomicReference<PolymorphicJsonAdapterFactory<T>>) {
        container.set(container.get().withDefaultValue(null))
    }

    /** Registers [subtype] under the name of [label]. */
    fun <T, E : Enum<E>> register(container: AtomicReference<PolymorphicJsonAdapterFactory<T>>, subtype: Class<out T>, label: E) {
        container.set(container.get().withSubtype(subtype, label.name))
    }
}

package navigation

/** A destination with an identity: the navigator does not show a destination again whose key equals the shown one. */
interface Keyed<K> {
    fun getKey(): K
}

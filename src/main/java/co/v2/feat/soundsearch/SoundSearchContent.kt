package co.v2.feat.soundsearch

/** What the sound search shows: a tab, and the typed query (null or blank when none). */
data class SoundSearchContent(val tab: Tab, val query: String?) {
    enum class Tab { Featured, Favorites }
}

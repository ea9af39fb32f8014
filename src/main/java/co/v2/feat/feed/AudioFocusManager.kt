package co.v2.feat.feed

/** Holds and releases audio focus for a feed's playback, following the view and its activity. */
interface AudioFocusManager {
    fun attach()
    fun detach()
    fun resume()
    fun pause()
    fun onItemFocused()
}

package co.v2.feat.feed.item

/**
 * How the feed chrome looks around the focused item: [fullBleed] video runs under the status bar;
 * [showActions] keeps the item's action column visible.
 */
data class VideoUiConfig(val fullBleed: Boolean, val showActions: Boolean) {
    /** The bottom bar is drawn over the video (translucent) when the item is full bleed. */
    val bottomBarStyle: Boolean get() = fullBleed
}

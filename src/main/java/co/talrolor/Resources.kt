/*
 * Each object re-exposes generated R values as plain val properties. Reads go through the property
 * rather than being inlined as constants.
 */
package co.talrolor

// Resource holders: the ids the views read, by resource kind.

object ArrayResources {
    val color_seek_bar_seeds = R.array.color_seek_bar_seeds
}

object DimenResources {
    val color_seek_bar_radius = R.dimen.color_seek_bar_radius
    val color_seek_bar_thumb_border_width = R.dimen.color_seek_bar_thumb_border_width
}

object DrawableResources {
    val btn_pager_indicator = R.drawable.btn_pager_indicator
}

/**
 * Besides ResourceLoopingVideoView, this holder also carries the TintableAppCompatTextView
 * styleable and its drawableTint index.
 */
object ResourceLoopingVideoStyleable {
    val ResourceLoopingVideoView = R.styleable.ResourceLoopingVideoView
    val ResourceLoopingVideoView_video = R.styleable.ResourceLoopingVideoView_video
    val TintableAppCompatTextView = R.styleable.TintableAppCompatTextView
    val TintableAppCompatTextView_android_drawableTint = R.styleable.TintableAppCompatTextView_android_drawableTint
}

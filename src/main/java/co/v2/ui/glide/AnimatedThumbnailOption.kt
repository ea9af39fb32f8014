package co.v2.ui.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Option

/**
 * The decoded thumbnail of a post as the grid shows it (the Glide resource type of thumbnail
 * requests), with its decoding option.
 */
class AnimatedThumbnailOption(val drawable: Drawable) {
    companion object {
        private val ANIMATE: Option<Boolean> = Option.memory("co.v2.ui.glide.AnimatedThumbnailOption.animate", true)

        /** Whether an animated thumbnail may animate; set to false for a still one. */
        fun thumbnailOption(): Option<Boolean> = ANIMATE
    }
}

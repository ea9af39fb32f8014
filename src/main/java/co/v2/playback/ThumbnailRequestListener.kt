/*
 * Logs a warning when a Glide thumbnail request fails and again when it finishes. Both callbacks
 * return false, so Glide still does its normal handling and puts the loaded image or error
 * drawable on the target.
 */
package co.v2.playback

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailRequestListener : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        timber.log.Timber.w("thumbnail Load failed")
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        timber.log.Timber.w("thumbnail Load ready")
        return false
    }
}

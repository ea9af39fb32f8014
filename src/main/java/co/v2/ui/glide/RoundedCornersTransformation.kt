/*
 * Wraps a bitmap decoder so that a thumbnail stream decodes to an AnimatedThumbnailOption holding
 * a copy of the image with rounded corners. Glide asks handles first and then decode, and the
 * wrapped decoder answers both. This class only adds the rounding and the resource wrapper around
 * the result.
 */
package co.v2.ui.glide

import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.InputStream

/**
 * Decodes a thumbnail stream with [decoder] and rounds its corners by [roundedCorners] px.
 */
class RoundedCornersTransformation(
    private val decoder: ResourceDecoder<InputStream, BitmapDrawable>,
    private val roundedCorners: Float
) : ResourceDecoder<InputStream, AnimatedThumbnailOption> {
    override fun handles(source: InputStream, options: Options): Boolean = decoder.handles(source, options)

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<AnimatedThumbnailOption>? {
        // When the wrapped decoder yields no resource, this decoder yields none either.
        val decoded = decoder.decode(source, width, height, options) ?: return null
        val bitmapDrawable = decoded.get()
        val rounded = RoundedBitmapDrawableFactory.create(android.content.res.Resources.getSystem(), bitmapDrawable.bitmap).apply {
            cornerRadius = roundedCorners
        }
        return SimpleResource(AnimatedThumbnailOption(rounded))
    }
}

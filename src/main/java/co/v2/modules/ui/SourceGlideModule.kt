/*
 * Glide module that registers how Post models and animated thumbnails load. A Post is turned into
 * an InputStream by a PostModelLoader that wraps whichever String-to-InputStream loader Glide has.
 * InputStreams decode to AnimatedThumbnailOption through a RoundedCornersTransformation. That
 * transformation is built on a BitmapDrawable decoder, and the bitmap step under it depends on the
 * API level.
 */
package co.v2.modules.ui

import android.content.Context
import android.os.Build

import co.v2.model.Post
import co.v2.ui.glide.AnimatedThumbnailOption
import co.v2.ui.glide.RoundedCornersTransformation
import co.v2.util.DeviceUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

class SourceGlideModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // append places this loader after any already registered for Post, so those are tried
        // first.
        registry.append(Post::class.java, InputStream::class.java, PostLoaderFactory())

        // The platform image decoder is only used from API 28 on; older devices go through the downsampler.
        val bitmapDecoder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                InputStreamBitmapImageDecoderResourceDecoder()
            } else {
                // The Downsampler takes its header parsers, display metrics and both pools from
                // this Glide instance and registry.
                StreamBitmapDecoder(
                    Downsampler(
                        registry.getImageHeaderParsers(),
                        context.resources.displayMetrics,
                        glide.getBitmapPool(),
                        glide.getArrayPool()
                    ),
                    glide.getArrayPool()
                )
            }
        val thumbnailDecoder = BitmapDrawableDecoder(context, bitmapDecoder)

        val roundedCornersTransformation = RoundedCornersTransformation(
            decoder = thumbnailDecoder,
                roundedCorners = DeviceUtils.dpToPx(context, 12)
            )
        // Registered as the decoder for InputStream data that produces AnimatedThumbnailOption
        // resources.
        registry.append(
                InputStream::class.java, AnimatedThumbnailOption::class.java, roundedCornersTransformation
                )
    }

    internal class PostLoaderFactory : ModelLoaderFactory<Post, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Post, InputStream> {
            // Reuses Glide's own String-to-InputStream loader, so Posts load through the same
            // pipeline as plain strings.
            val stringLoader =
                multiFactory.build(String::class.java, InputStream::class.java)
            return PostModelLoader(stringLoader)
        }

        /**
         * The factory holds nothing that needs releasing.
         */
        override fun teardown() {}
    }
}

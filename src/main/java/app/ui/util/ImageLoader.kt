package app.ui.util

import android.widget.ImageView
import co.mellaren.app.R
import com.bumptech.glide.Glide

/**
 * Loads an image into this ImageView using Glide with an optional error image.
 */
fun ImageView.loadImage(imageUrl: String?, errorImg: Int = 0) {
    // With a null imageUrl and no fallback set, Glide shows the error drawable.
    Glide.with(context)
        .load(imageUrl)
        .error(errorImg) // fallback error
        .into(this)
}

fun ImageView.loadPlaceholderImage(imageUrl: String?) {

    loadImage(imageUrl, R.drawable.ic_error)
}

fun ImageView.load(imageUrl: String?) = loadImage(imageUrl)
fun ImageView.loadImageOptional(imageUrl: String?) = loadImage(imageUrl)
fun ImageView.loadPhoto(imageUrl: String?) = loadImage(imageUrl)
fun ImageView.loadProfileImage(imageUrl: String?) = loadImage(imageUrl)
fun ImageView.loadThumbnail(imageUrl: String?) = loadImage(imageUrl)
fun ImageView.loadUserAsync(imageUrl: String?) = loadImage(imageUrl)

/** The static form Java and some Kotlin callers use. */
object ImageLoader {
    @JvmStatic fun load(view: ImageView, imageUrl: String?) = view.loadImage(imageUrl)
    @JvmStatic fun loadAvatar(view: ImageView, imageUrl: String?) = view.loadImage(imageUrl)
    @JvmStatic fun loadUserImage(view: ImageView, imageUrl: String?) = view.loadImage(imageUrl)

    /** Java callers also pass the default-argument mask of the compiled call; it is ignored. */
    @JvmStatic @JvmOverloads
    fun loadImage(view: ImageView, imageUrl: String?, errorImg: Int = 0, @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0) =
        view.loadImage(imageUrl, errorImg)
}

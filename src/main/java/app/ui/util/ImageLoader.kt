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

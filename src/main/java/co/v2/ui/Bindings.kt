package co.v2.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import co.v2.model.ExploreAsset
import co.v2.model.creation.Beat
import co.v2.model.explore.WidgetItemV4
import com.bumptech.glide.Glide
import sakusen.components.SakusenApp
import sakusen.components.findComponent

/** Shows an explore asset: its image (round for the circle style), else its colour. */
fun ImageView.bind(asset: ExploreAsset?, style: WidgetItemV4.Style?) {
    val url = asset?.url
    if (url == null) {
        Glide.with(this).clear(this)
        setImageDrawable(asset?.color?.takeIf { it != 0 }?.let { ColorDrawable(it) })
        return
    }
    var request = Glide.with(this).load(url)
    request = if (style == WidgetItemV4.Style.circle) request.circleCrop() else request.centerCrop()
    request.into(this)
}

/** Shows the beat's author avatar, cropped round. */
fun ImageView.setBeatImage(beat: Beat) {
    Glide.with(this).load(beat.authorAvatarURL).circleCrop().into(this)
}

/**
 * A feature built on first use from the component of type [componentClass]: the screen's
 * component when it is one, else the application's.
 */
fun <C : Any, T> View.feature(componentClass: Class<C>, create: (C) -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    create(componentClass.cast(componentOf(context, componentClass)))
}

private fun componentOf(context: Context, componentClass: Class<*>): Any {
    val screen = findComponent(context)
    if (componentClass.isInstance(screen)) return screen
    val app = context.applicationContext as? SakusenApp<*>
        ?: throw IllegalStateException("Your Application does not implement SakusenApp")
    return app.component
}

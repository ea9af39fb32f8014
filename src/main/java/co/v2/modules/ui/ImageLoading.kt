package co.v2.modules.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.model.community.Community
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.InputStream

/**
 * Entry to Glide for the body's images (stands where Glide's annotation processor would generate
 * the app's `GlideApp` from [SourceGlideModule]).
 */
object GlideApp {
    fun with(view: View): RequestManager = Glide.with(view)

    fun with(context: Context): RequestManager = Glide.with(context)
}

typealias ImageLoader = GlideApp

/** The corner radius of rounded thumbnails and icons, in dp. */
private const val CORNER_RADIUS_DP = 12f

private fun Context.px(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

/** Centre-crops into the target. */
fun <T> RequestBuilder<T>.withDefaultOptions(): RequestBuilder<T> = centerCrop()

/** Shows the [account]'s background colour while loading. */
fun <T> RequestBuilder<T>.applyAccountSettings(account: Account?): RequestBuilder<T> =
    if (account == null) this else placeholder(ColorDrawable(account.backgroundColor))

/** Rounds the corners, over the [account]'s placeholder colour. */
fun <T> RequestBuilder<T>.applyRoundedCorners(context: Context, account: Account?): RequestBuilder<T> =
    transform(RoundedCorners(context.px(CORNER_RADIUS_DP))).applyAccountSettings(account)

/** The [account]'s avatar, cropped to a circle. */
fun RequestManager.loadAvatar(account: Account): RequestBuilder<Drawable> =
    load(account.avatarURL).circleCrop().applyAccountSettings(account)

fun ImageView.loadAvatar(account: Account) {
    GlideApp.with(this).loadAvatar(account).into(this)
}

fun ImageView.loadUrl(url: String) {
    GlideApp.with(this).load(url).into(this)
}

fun ImageView.loadImage(url: String?) {
    GlideApp.with(this).load(url).into(this)
}

/** Loads [url] with its corners rounded by [radius] pixels. */
fun ImageView.loadRoundedImage(url: String?, radius: Float) {
    GlideApp.with(this).load(url).transform(RoundedCorners(radius.toInt().coerceAtLeast(1))).into(this)
}

fun ImageView.loadCommunityIcon(community: Community) {
    GlideApp.with(this).load(community.icon).transform(RoundedCorners(context.px(CORNER_RADIUS_DP))).into(this)
}

/** The post's thumbnail, rounded when asked, over the [account]'s placeholder colour. */
fun ImageView.loadThumbnail(post: Post, rounded: Boolean, account: Account?) {
    val request = GlideApp.with(this).load(post.thumbSrc)
    (if (rounded) request.applyRoundedCorners(context, account) else request.applyAccountSettings(account)).into(this)
}

/** Loads images straight into image views. */
object ImageIntoTarget {
    fun load(view: ImageView?, account: Account) = view?.loadAvatar(account)

    fun loadAvatar(view: ImageView?, account: Account) = view?.loadAvatar(account)

    fun loadThumbnail(view: ImageView, post: Post) = view.loadThumbnail(post, false, null)
}

/** Loads a post's image through the String loader: its animated thumbnail, else its thumbnail. */
class PostModelLoader(
    private val urlLoader: ModelLoader<String, InputStream>
) : ModelLoader<Post, InputStream> {
    private fun urlOf(post: Post): String = post.animatedThumbnail ?: post.thumbSrc

    override fun buildLoadData(model: Post, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? =
        urlLoader.buildLoadData(urlOf(model), width, height, options)

    override fun handles(model: Post): Boolean = urlOf(model).isNotEmpty()
}

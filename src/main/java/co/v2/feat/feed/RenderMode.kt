package co.v2.feat.feed

import android.os.Parcelable
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

/** How a feed lays out its posts. */
sealed class RenderMode : Parcelable {
    @Parcelize
    object List : RenderMode()

    @Parcelize
    object Grid : RenderMode()

    /** The profile's own layout: list rows on the account's colours. */
    @Parcelize
    object Profile : RenderMode()

    /** Every row uses [layoutRes] instead of the default feed item. */
    @Parcelize
    open class Item(@LayoutRes open val layoutRes: Int) : RenderMode()

    @Parcelize
    class ItemRenderMode(@LayoutRes override val layoutRes: Int) : Item(layoutRes)
}

typealias FeedRenderMode = RenderMode

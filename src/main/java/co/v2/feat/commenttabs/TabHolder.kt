package co.v2.feat.commenttabs

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import mvp.createView
import sakusen.Destination
import sakusen.FeatureComponent

/**
 * One page of the comment sheet's pager: the screen built for the destination last bound, kept
 * until the sheet resets or is destroyed. [T] is the page's view contract.
 */
class TabHolder<T>(private val tabs: CommentTabsView, @LayoutRes val layoutRes: Int) {
    private var destination: Destination? = null

    /** The page's view, once a destination has been bound. */
    var view: View? = null
        private set

    /** Builds the page for [destination], replacing the previous one. */
    fun bind(destination: Destination) {
        if (this.destination == destination && view != null) return
        val old = view
        this.destination = destination
        val container = (old?.parent as? ViewGroup)
        @Suppress("UNCHECKED_CAST")
        val presenter = destination.createScreen(tabs.context).presenter() as FeatureComponent.Presenter<FeatureComponent.View>
        val newView = createView(presenter, tabs.context, container ?: tabs)
        if (container != null) {
            val index = container.indexOfChild(old)
            container.removeView(old)
            container.addView(newView, index)
        }
        view = newView
    }

    /** Drops the page so the next bind builds it again. */
    fun reset() {
        destination = null
    }

    fun destroy() {
        (view?.parent as? ViewGroup)?.removeView(view)
        view = null
        destination = null
    }

    /** The view contract of the page. */
    @Suppress("UNCHECKED_CAST")
    val contract: T? get() = view as? T
}

package sakusen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object FeatureViews {
    /**
     * Inflates the presenter's layout for [parent] (not added to it) and attaches the presenter
     * to the new view.
     */
    fun <V : FeatureComponent.View> create(
        presenter: FeatureComponent.Presenter<V>,
        context: Context,
        parent: ViewGroup
    ): View {
        val view = LayoutInflater.from(context).inflate(presenter.layoutRes, parent, false)
        @Suppress("UNCHECKED_CAST")
        presenter.attach(view as V)
        return view
    }
}

/** Builds the view of a feature whose presenter is created by the view itself. */
interface ViewFactory {
    fun createView(context: Context, parent: ViewGroup): View
}

fun inflateView(factory: ViewFactory, context: Context, parent: ViewGroup): View =
    factory.createView(context, parent)

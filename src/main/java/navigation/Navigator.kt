package navigation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import core.Transition
import sakusen.FeatureComponent
import sakusen.FeatureViews

/**
 * The back stack of one container: shows the top destination's screen in [container] (its view
 * inflated and its presenter attached) and removes the view of the screen it replaces.
 */
open class Navigator(private val container: ViewGroup) : MutableNavigator {
    private val history = ArrayList<Destination>()
    private var transactions = 0
    private var shown: Destination? = null
    private var shownView: View? = null
    private var shownPresenter: FeatureComponent.Presenter<FeatureComponent.View>? = null
    private var presenterAttached = false

    override fun push(destination: Destination) {
        history.add(destination)
        update(push = true)
    }

    override fun goBack(): Boolean {
        update(push = false)
        return history.isNotEmpty()
    }

    override fun popBack(): Boolean {
        if (history.isEmpty()) {
            return false
        }
        history.removeAt(history.lastIndex)
        update(push = false)
        return history.isNotEmpty()
    }

    override fun clearHistory() {
        history.clear()
        update(push = false)
    }

    override fun beginTransaction() {
        transactions++
    }

    override fun endTransaction() {
        check(transactions > 0) { "endTransaction() without beginTransaction()" }
        transactions--
        update(push = true)
    }

    /** Shows the top of the history if it is not shown yet (after [restore]). */
    fun start() {
        update(push = false)
    }

    /** The view of the shown screen, null when the history is empty. */
    fun currentView(): View? = shownView

    /** Re-attaches the shown screen's presenter (the host came to the foreground). */
    fun onStart() {
        val view = shownView ?: return
        if (!presenterAttached) {
            shownPresenter?.attach(view as FeatureComponent.View)
            presenterAttached = true
        }
    }

    /** Detaches the shown screen's presenter (the host went to the background). */
    fun onStop() {
        val view = shownView ?: return
        if (presenterAttached) {
            shownPresenter?.detach(view as FeatureComponent.View)
            presenterAttached = false
        }
    }

    fun save(): Bundle = Bundle().apply {
        putParcelableArrayList(KEY_HISTORY, ArrayList<android.os.Parcelable>(history))
    }

    /** Replaces the history with a saved one; it is shown by the next [start] or change. */
    fun restore(state: Bundle) {
        history.clear()
        state.classLoader = javaClass.classLoader
        state.getParcelableArrayList<android.os.Parcelable>(KEY_HISTORY)?.forEach {
            history.add(it as Destination)
        }
    }

    private fun update(push: Boolean) {
        if (transactions > 0) {
            return
        }
        val previous = shown
        val top = history.lastOrNull()
        if (top === previous) {
            return
        }
        if (top is Keyed<*> && previous is Keyed<*> && top.javaClass == previous.javaClass &&
            top.getKey() == previous.getKey()
        ) {
            // The same screen: keep its view.
            shown = top
            return
        }

        val oldView = shownView
        if (oldView != null && presenterAttached) {
            shownPresenter?.detach(oldView as FeatureComponent.View)
        }
        shown = top
        shownView = null
        shownPresenter = null
        presenterAttached = false
        if (top == null) {
            oldView?.let(container::removeView)
            return
        }

        @Suppress("UNCHECKED_CAST")
        val presenter = top.createScreen(container.context).presenter() as FeatureComponent.Presenter<FeatureComponent.View>
        val newView = FeatureViews.create(presenter, container.context, container)
        shownPresenter = presenter
        shownView = newView
        presenterAttached = true
        container.addView(newView)

        // The lower of the two screens animates the change: the covered one on push, the
        // uncovered one on pop.
        val transition = (if (push) previous else top) as? Transition
        if (transition != null) {
            transition.transition(container, oldView, newView, push) { oldView?.let(container::removeView) }
        } else {
            oldView?.let(container::removeView)
        }
    }

    private companion object {
        const val KEY_HISTORY = "navigation.history"
    }
}

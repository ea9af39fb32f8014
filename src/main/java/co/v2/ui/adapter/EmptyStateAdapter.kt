/*
 * Supplies one optional row to a list, switched by a single flag that inserts or removes row 0 as
 * it changes. Every setter and property alias writes that same flag. The first nonzero layout
 * argument is both the layout that is inflated and the row's view type.
 */
package co.v2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list section of at most one row: the layout given (under whichever of its parameter names the
 * caller uses), shown while [isVisible]. A click on the row runs the action given, if any, and
 * [onBind] runs on every bind.
 */
open class EmptyStateAdapter(
    @LayoutRes layoutResId: Int = 0,
    @LayoutRes layoutRes: Int = 0,
    @LayoutRes layout: Int = 0,
    @LayoutRes viewRes: Int = 0,
    @LayoutRes stateId: Int = 0,
    showByDefault: Boolean = false,
    shouldDisplay: Boolean = showByDefault,
    /** In the layout preview the row is always shown. */
    inEditMode: Boolean = false,
    onItemClick: (() -> Unit)? = null,
    listener: (() -> Unit)? = null,
    action: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onRetryClicked: (() -> Unit)? = null,
    private val onBind: ((View) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Takes the first nonzero value in parameter order. For example, layoutRes = A with stateId =
     * B gives A. If every layout argument is 0, construction throws.
     */
    @LayoutRes
    val layoutId: Int = listOf(layoutResId, layoutRes, layout, viewRes, stateId).firstOrNull { it != 0 }
        ?: throw IllegalArgumentException("No layout given")

    /**
     * Uses the first non-null action in parameter order; any later ones are ignored.
     */
    private val onClick: (() -> Unit)? = onItemClick ?: listener ?: action ?: onRetry ?: onRetryClicked

    @set:JvmName("updateVisible")
    var isVisible: Boolean = shouldDisplay || inEditMode
        set(value) {
            // Without this check, setting true twice would report two inserted rows while
            // getItemCount stays at 1, and the list's count would no longer match the adapter's.
            if (field == value) return
            field = value
            // The field is set before the notify call, so the RecyclerView already reads the new
            // count (1 or 0) when it handles the change.
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    @get:JvmName("visibleAlias")
    @set:JvmName("updateVisibleAlias")
    var visible: Boolean
        get() = isVisible
        set(value) {
            isVisible = value
        }

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    fun setShown(shown: Boolean) {
        isVisible = shown
    }

    fun setShowing(showing: Boolean) {
        isVisible = showing
    }

    fun isShowing(): Boolean = isVisible

    @get:JvmName("shouldDisplayAlias")
    @set:JvmName("updateShouldDisplay")
    var shouldDisplay: Boolean
        get() = isVisible
        set(value) {
            isVisible = value
        }

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    /**
     * The view type is the layout id itself, which lets onCreateViewHolder inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The listener is set once, when the holder is created, and not on each bind.
        onClick?.let { click -> view.setOnClickListener { click() } }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBind?.invoke(holder.itemView)
    }
}

package co.v2.feat.feed.error

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.R

/** Keeps the feed's error view below the list's top padding (e.g. under a header) while attached. */
class ErrorPositioner(private val root: View) {
    private var recycler: RecyclerView? = null
    private val layoutListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> position(v as RecyclerView) }

    fun attach(recycler: RecyclerView) {
        this.recycler?.removeOnLayoutChangeListener(layoutListener)
        this.recycler = recycler
        recycler.addOnLayoutChangeListener(layoutListener)
    }

    /** Moves the error view to where the list's content starts. */
    fun positionAtErrorStart(recycler: RecyclerView?) {
        if (recycler != null) position(recycler)
    }

    private fun position(recycler: RecyclerView) {
        root.findViewById<View?>(R.id.error)?.translationY = recycler.paddingTop.toFloat()
    }
}

package co.v2.feat.conversation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/** Leaves room above a message row for its time stamp. */
class TimestampingDecoration @Inject constructor() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = (view.resources.displayMetrics.density * 4).toInt()
    }
}

/** Leaves room below a message row for its sending / failed state line. */
class MessageStateDecoration @Inject constructor() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (view.resources.displayMetrics.density * 2).toInt()
    }
}

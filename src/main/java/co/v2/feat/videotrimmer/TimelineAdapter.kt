package co.v2.feat.videotrimmer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.v2.playback.V2File
import co.v2.util.time.TimeMicros

/**
 * The trimmer's strip: one cell per second of [file], between a leading and a
 * trailing spacer half the strip wide ([durationMs] is the video's length in ms). The scale puts
 * [selectionDuration] across [width] pixels.
 */
class TimelineAdapter(
    private val file: V2File,
    private val durationMs: Long,
    private var width: Int,
    private val selectionDuration: TimeMicros
) : RecyclerView.Adapter<TimelineAdapter.Cell>() {

    /** Seconds of video per pixel of the strip. */
    fun secondsPerPixel(): Double = selectionDuration.toSeconds().toDouble() / width.coerceAtLeast(1)

    fun updateWidth(width: Int) {
        if (width == this.width || width <= 0) return
        this.width = width
        notifyDataSetChanged()
    }

    private val seconds: Int get() = ((durationMs + 999) / 1000).toInt()

    override fun getItemCount() = seconds + 2

    override fun getItemViewType(position: Int) = if (position == 0 || position == itemCount - 1) SPACER else SECOND

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Cell(View(parent.context))

    override fun onBindViewHolder(holder: Cell, position: Int) {
        val pixelsPerSecond = (1.0 / secondsPerPixel()).toInt()
        val cellWidth = when {
            holder.itemViewType == SPACER -> width / 2
            position == seconds -> ((durationMs % 1000).takeIf { it > 0 } ?: 1000L).toInt() * pixelsPerSecond / 1000
            else -> pixelsPerSecond
        }
        holder.itemView.layoutParams = RecyclerView.LayoutParams(cellWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        holder.itemView.contentDescription = if (holder.itemViewType == SPACER) null else "$file ${position - 1}s"
    }

    class Cell(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val SPACER = 0
        const val SECOND = 1
    }
}

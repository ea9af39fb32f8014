package co.v2.views.grid

import android.content.Context
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import co.v2.util.DeviceUtils
import kotlin.math.max
import kotlin.math.min

/**
 * A layout manager intended to fill a [RecyclerView] with as much
 * content as it can fit to the screen.
 *
 * Similar to [StaggeredGridLayoutManager], this layout manager
 * can fit content of varying measurements into spans of adapter
 * items. Unlike [StaggeredGridLayoutManager], *spans can not
 * have a dynamic size* -- all spans share the same size.
 *
 */
class ExploreGridLayoutManager(
    context: Context,
    private val spanCount: Int,
    private val spanLookup: SpanLookup,
    private val spacing: Int = DeviceUtils.dpToPx(context, 8).toInt(),
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {
    /**
     * Holds a restored state until the next onLayoutChildren consumes it, while state is the live
     * anchor.
     */
    private var pendingState: SavedState? = null
    private var state: SavedState = SavedState()

    override fun canScrollVertically(): Boolean = true

    /**
     * spanIndex groups items that share an anchor row. spanX, spanY, spanWidth and spanHeight are
     * in span units. getSpanHeight and getItemHeight may return WRAP_CONTENT instead, but
     * getSpanHeight must never return MATCH_PARENT.
     */
    interface SpanLookup {
        fun getSpanIndex(position: Int): Int
        fun getSpanX(position: Int): Int
        fun getSpanY(position: Int): Int
        fun getSpanWidth(position: Int): Int
        fun getSpanHeight(position: Int): Int
        fun getItemHeight(position: Int): Int
    }

    /**
     * Lays out consecutive adapter positions from startAdapterPosition in one direction until a
     * bound check stops it. A start outside 0 until item count lays out nothing.
     */
    private fun fillSpans(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        fillDirection: Direction,
        anchorX: Int,
        anchorY: Int,
        startAdapterPosition: Int,
        ) {
        // Check for valid data
        if (startAdapterPosition !in 0 until state.itemCount) return
        var startAnchorY = anchorY

        // Determine span group once
        var spanGroup = spanLookup.getSpanIndex(startAdapterPosition)

        // Get a reference to the span we are setting from
        val anchor = findSpanViewAt(fillDirection.opposite(), spanIndex = spanGroup)
        // When the child at the opposite edge belongs to the same span group, the first filled
        // items join that group and share its anchor Y instead of starting a new row.
        if (anchor != null) {
            // Calculate the y at which our first filled
            // view should be placed, based on the direction we
            // are going.
            startAnchorY = when (fillDirection) {
                Direction.TO_START -> {
                    val layoutParams = anchor.layoutParams as LayoutParams
                    // Converts the child's top back to its group's anchor Y by removing its span
                    // offset. With a span size of 328 and spacing 8, a child at spanY 1 with top
                    // 500 gives 500 - 336 = 164.
                    anchor.top - getSpanOffset(layoutParams.getSpanY())
                }
                Direction.TO_END -> anchor.top
            }
        } else {
            // This should make the code below
            // ignore our span group and always
            // fill the first item.
            spanGroup = Int.MIN_VALUE
        }

        // Determine the adapter position to stop at.
        val fillToProgressive =
            if (fillDirection == Direction.TO_END) state.itemCount - 1 else 0
        // Added to the position when measuring. Toward the start, the item being placed is
        // measured. Toward the end, the item just before it is measured, which is the item above
        // the new group.
        val fillToInclusive =
            if (fillDirection == Direction.TO_START) 0 else -1
        val step = fillDirection.step

        // Fill content, moving from the start position
        // towards the direction-dependent bound computed above.
        var adapterPosition = startAdapterPosition
        // Runs once per position from the start to the bound, inclusive. i itself is unused, and
        // adapterPosition moves by step. For example, TO_START from 5 visits 5, 4, ..., 0, and
        // TO_END from 3 with 10 items visits 3 through 9.
        for (i in min(startAdapterPosition, fillToProgressive)..max(startAdapterPosition, fillToProgressive)) {
            // Items with the same span index share one anchor Y, and it moves only when the index
            // changes. Int.MIN_VALUE marks that there is no current group, so the lookup must
            // never return it as a span index.
            val spanIndex = spanLookup.getSpanIndex(adapterPosition)

            // Check if our span has changed
            if (spanGroup == Int.MIN_VALUE || spanGroup != spanIndex) {
                // Check if we are in bounds, depending on our direction
                when (fillDirection) {
                    Direction.TO_END -> {
                        if (startAnchorY > getHeight()) break
                    }
                    Direction.TO_START -> {
                        if (startAnchorY < -spacing) break
                    }
                }

                // Unless this is the first item filled towards the end
                // without an anchor, move the anchor past the height
                // of the neighbouring item.
                if (spanGroup != Int.MIN_VALUE || fillDirection != Direction.TO_END) {
                    val height = measureItemHeight(recycler,
                        adapterPosition + fillToInclusive)
                    startAnchorY += (height * fillDirection.step)
                }
            }

            // Perform layout
            addAndLayoutView(
                recycler,
                fillDirection,
                adapterPosition,
                anchorX,
                startAnchorY
            )

            // Recorded after layout, so the next item with the same span index is placed on this
            // same anchor.
            spanGroup = spanIndex
            adapterPosition += step
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int) {
        // LinearSmoothScroller asks this manager, as its ScrollVectorProvider, which way to scroll
        // toward the target.
        val linearSmoothScroller = LinearSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Walks the attached children from one edge in the given direction
     * and returns the last consecutive view belonging to [spanIndex].
     * If the first visited view is missing or belongs to another span,
     * then null is returned.
     */
    private fun findSpanViewAt(direction: Direction, spanIndex: Int): View? {
        val childCount = getChildCount()

        // Determine where we are going to start
        val startIndex =
            if (direction == Direction.TO_END) {
                // Start at the top of the screen
                0
            } else {
                // Start at the bottom of the screen
                childCount - 1
            }

        val stopInclusiveProgressiveIndex =
            if (direction == Direction.TO_END) {
                // Finish at the bottom of the screen
                childCount - 1
            } else {
                // Finish at the top of the screen
                0
            }

        val step = direction.step

        var childIndex = startIndex
        var found: View? = null
        for (i in min(startIndex, stopInclusiveProgressiveIndex)..max(startIndex, stopInclusiveProgressiveIndex)) {
            val view = getChildAt(childIndex) ?: return found

            val viewSpanIndex = spanLookup
                .getSpanIndex(getPosition(view))

            if (viewSpanIndex != spanIndex) {
                return found
            }
            found = view
            childIndex += step
        }
        return found
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State) {
        // We have nothing to show for an empty data set but clear any existing views
        if (state.itemCount <= 0) {
            // Resets the anchor so the next non-empty layout starts at position 0 with offset 0.
            this.state.clear()
            removeAndRecycleAllViews(recycler)
            return
        }

        // Retrieve any pending state and clear it in order to start fresh
        val pendingState = this.pendingState
        // Consumed once, so later layouts use the live state instead of the restored one.
        this.pendingState = null

        if (pendingState != null) {
            // Start with existing state
            this.state = pendingState
        } else if (childCount > 0) {
            // Look at the currently attached children
            val firstChild = getChildAt(0)!!
            getPosition(firstChild)
            getPosition(getChildAt(childCount - 1)!!)
            if (state.didStructureChange()) {
                this.state.setFrom(this, firstChild)
            }
        }

        detachAndScrapAttachedViews(recycler)

        // Determine the anchor position and its offset
        var anchorAdapterPosition: Int
        val anchorPerturbation: Int

        if (state.hasTargetScrollPosition()) {
            anchorAdapterPosition = state.targetScrollPosition
            anchorPerturbation = 0
        } else {
            // Resumes from the stored first adapter position, shifted by the stored top of that
            // child.
            anchorAdapterPosition = this.state.getFirstAdapterPosition()
            anchorPerturbation = this.state.getFirstItemOffset()
        }

        val initialX = getPaddingLeft()
        val initialY = getPaddingTop() + anchorPerturbation

        // Fill bottom
        fillSpans(
            recycler, state,
            fillDirection = Direction.TO_END,
            anchorX = initialX,
            anchorY = initialY,
            startAdapterPosition = anchorAdapterPosition)

        // Fill top
        if (anchorAdapterPosition > 0) {
            // Runs only when items precede the anchor. Starting at anchor - 1 keeps the anchor
            // item from being added twice.
            fillSpans(
                recycler, state,
                fillDirection = Direction.TO_START,
                anchorX = initialX,
                anchorY = initialY,
                startAdapterPosition = anchorAdapterPosition - 1)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    /**
     * Each branch smart-casts lp, so the most specific constructor overload is chosen.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        when (lp) {
            is RecyclerView.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }

    /**
     * Vertical only. Returns -1 for targets before the first child's i0 value and 1 otherwise, and
     * null when there are no children.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) {
            return null
        }
        val firstChild = getChildAt(0)
        val direction = if (targetPosition < getPosition(firstChild!!)) -1f else 1f
        return PointF(0f, direction)
    }

    /**
     * Other Parcelable types are ignored. The state is applied on the next onLayoutChildren.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            this.pendingState = parcelable
        }
    }

    /**
     * Refreshed from the first child when there is one, otherwise the last recorded state is
     * returned. The returned object is the live state itself.
     */
    override fun onSaveInstanceState(): Parcelable? {
        if (childCount > 0) {
            val view = getChildAt(0)
            if (view != null) {
                state.setFrom(this, view)
            }
        }
        return state
    }

    /**
     * Any other type is rejected, so the casts to LayoutParams in fillSpans and the layout helpers
     * hold.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        lp is LayoutParams

    /**
     * Returns the distance actually scrolled. This is smaller than requested once the first or
     * last item is reached, and 0 with no children.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var dy = dy
        if (childCount == 0 || dy == 0) {
            return 0
        }

        // Clamp the scroll at the first and last items
        if (dy < 0) {
            val firstChild = getChildAt(0)
            if (getPosition(firstChild!!) == 0) {
                val decoratedTop = getDecoratedTop(firstChild)
                dy = if (decoratedTop >= 0) {
                    // Scroll no further than bringing the top of the
                    // first item down to the top padding.
                    max(dy, -(getPaddingTop() - min(decoratedTop, getPaddingTop())))
                } else {
                    // For example, decoratedTop -30 and dy -50 give dy -30.
                    max(decoratedTop, dy)
                }
            }
        } else /* dy > 0 */ {
            val lastChildIndex = childCount - 1
            val lastChild = getChildAt(lastChildIndex)
            if (state.itemCount - 1 == getPosition(lastChild!!)) {
                val bottom = getDecoratedBottom(lastChild)
                val vend = getHeight()
                // Limits the scroll to how far the last child extends past getHeight(). With bottom 1100,
                // getHeight() 1000 and dy 250, the scroll becomes 100. When the bottom is at or above getHeight(),
                // it becomes 0.
                dy = min(max(bottom, vend) - vend, dy)
            }
        }

        // A scroll clamped to zero returns early, so nothing is offset, recycled or refilled.
        if (dy == 0) return 0

        offsetChildrenVertical(-dy)

        val fillDirection: Direction
        val anchor: View
        val anchorIndex: Int
        val anchorY: Int
        val anchorAdapterPosition: Int

        if (dy > 0) {
            anchorIndex = childCount - 1
            anchor = getChildAt(anchorIndex)!!
            recycleEnd(recycler)
            fillDirection = Direction.TO_END
            anchorY = getDecoratedBottom(anchor) + spacing
            // Past either end this becomes -1 or the item count, and fillSpans lays out nothing
            // for such positions.
            anchorAdapterPosition = getPosition(anchor) + 1
        } else {
            anchorIndex = 0
            anchor = getChildAt(anchorIndex)!!
            recycleStart(recycler)
            fillDirection = Direction.TO_START
            anchorY = getDecoratedTop(anchor)
            anchorAdapterPosition = getPosition(anchor) - 1
        }

        val initialX = getPaddingLeft()
        val initialY = anchorY

        fillSpans(
            recycler, state, fillDirection,
            anchorX = initialX,
            anchorY = initialY,
            startAdapterPosition = anchorAdapterPosition
        )

        // Save position and offset from the top
        val firstChild = getChildAt(0)!!
        // Stored so that a later onLayoutChildren rebuilds from the current first child and its
        // top.
        this.state.setFrom(this, firstChild)

        return dy
    }

    /**
     * Computes the horizontal space in the content view, subtracting the
     * view's horizontal padding.
     */
    private fun getContentWidth(): Int =
        getWidth() - getPaddingLeft() - getPaddingRight()

    /**
     * Stops at the first child the predicate rejects, so only a run of children at one edge is
     * removed.
     */
    private fun recycleWhile(
            direction: Direction,
            recycler: RecyclerView.Recycler,
            predicate: (View) -> Boolean
    ) {
        val childCount = getChildCount()

        val startIndexInclusive =
            if (direction == Direction.TO_END) {
                // Start at the top of the screen
                0
            } else {
                // Start at the bottom of the screen
                childCount - 1
            }

        val stopIndexInclusive =
            if (direction == Direction.TO_END) {
                // Finish at the bottom of the screen
                childCount - 1
            } else {
                // Finish at the top of the screen
                0
            }

        val step = direction.step

        var childIndex = startIndexInclusive
        // Runs childCount times. When TO_END removes index 0, the index stays put, so the
        // iteration count bounds the loop rather than the index.
        for (i in min(startIndexInclusive, stopIndexInclusive)..max(startIndexInclusive, stopIndexInclusive)) {
            val child = getChildAt(childIndex)

            val iterate = if (child != null) {
                if (predicate(child)) {
                    removeAndRecycleView(child, recycler)

                    if (direction == Direction.TO_END) {
                        // Removing a child at the front shifts the
                        // following children down, so the same
                        // index is visited again.
                        Iterate.STAY
                    } else {
                        // Removing from the end leaves lower indices unchanged, so the walk moves
                        // on.
                        Iterate.NEXT
                    }
                } else {
                    // If the predicate is false, we've stumbled
                    // into an on-screen view and can stop
                    // iterating.
                    Iterate.STOP
                }
            } else {
                // Skip missing children.
                Iterate.NEXT
            }

            when (iterate) {
                Iterate.STOP -> return
                // STAY falls into else and keeps childIndex unchanged.
                Iterate.NEXT -> childIndex += step
                else -> Unit
            }
        }
    }

    /**
     * Used when scrolling with dy < 0. Walks back from the last child, removing children while
     * getDecoratedTop(view) > getHeight().
     */
    private fun recycleStart(
            recycler: RecyclerView.Recycler
    ) = recycleWhile(
        direction = Direction.TO_START,
        recycler = recycler
    ) { view -> getDecoratedTop(view) > getHeight() }

    /**
     * Used when scrolling with dy > 0. Walks from the first child, removing children while getDecoratedBottom(view)
     * < 0.
     */
    private fun recycleEnd(
            recycler: RecyclerView.Recycler
    ) = recycleWhile(
        direction = Direction.TO_END,
        recycler = recycler
    ) { view -> getDecoratedBottom(view) < 0 }

    private fun addAndLayoutView(
        recycler: RecyclerView.Recycler,
        direction: Direction,
        adapterPosition: Int,
        anchorX: Int,
        anchorY: Int
    ) {
        val view = recycler.getViewForPosition(adapterPosition)

        when (direction) {
            // Child order is expected to follow adapter order. Scrolling and recycling treat the
            // first and last children as the lowest and highest positions.
            Direction.TO_END -> addView(view)
            Direction.TO_START -> addView(view, 0)
        }

        // The span height selects the layout. WRAP_CONTENT lays out at the anchor with the
        // measured size, MATCH_PARENT is rejected, and any other value is treated as a span count.
        when (spanLookup.getSpanHeight(adapterPosition)) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                layoutWrappedView(
                    direction,
                    view,
                    adapterPosition,
                    anchorX, anchorY
                )
            }
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                throw UnsupportedOperationException("height must not be MATCH_PARENT")
            }
            else -> {
                layoutFixedView(
                    direction,
                    view,
                    adapterPosition,
                    anchorX, anchorY
                )
            }
        }
    }

    /**
     * Marks the spans as 0 and MATCH_PARENT and places the view at the anchor with no span offset,
     * so its size comes from measurement.
     */
    private fun layoutWrappedView(
        direction: Direction,
        view: View,
        adapterPosition: Int,
        anchorX: Int,
        anchorY: Int
    ) {
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.setLayoutDirection(direction)
        layoutParams.setPosition(adapterPosition)
        layoutParams.setSpanGroup(spanLookup.getSpanIndex(adapterPosition))
        layoutParams.setSpanAnchorX(anchorX)
        layoutParams.setSpanAnchorY(anchorY)
        layoutParams.setSpanX(0)
        layoutParams.setSpanY(0)
        layoutParams.setSpanW(ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.setSpanH(ViewGroup.LayoutParams.MATCH_PARENT)

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        measureChildWithMargins(view, 0, 0)

        layoutDecoratedWithMargins(view,
            anchorX,
            anchorY,
            anchorX + view.measuredWidth,
            anchorY + view.measuredHeight)
    }

    /**
     * Left is anchorX + getSpanOffset(spanX) and width is getSpanLength(spanW). Top and height
     * follow the same rule with spanY and spanH.
     */
    private fun layoutFixedView(
        direction: Direction,
        view: View,
        adapterPosition: Int,
        anchorX: Int,
        anchorY: Int
    ) {
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.setLayoutDirection(direction)
        layoutParams.setPosition(adapterPosition)
        layoutParams.setSpanGroup(spanLookup.getSpanIndex(adapterPosition))
        layoutParams.setSpanAnchorX(anchorX)
        layoutParams.setSpanAnchorY(anchorY)
        layoutParams.setSpanW(spanLookup.getSpanWidth(adapterPosition))
        layoutParams.setSpanH(spanLookup.getSpanHeight(adapterPosition))
        layoutParams.setSpanX(spanLookup.getSpanX(adapterPosition))
        layoutParams.setSpanY(spanLookup.getSpanY(adapterPosition))

        val viewWidth = getSpanLength(layoutParams.getSpanW())
        val viewHeight = getSpanLength(layoutParams.getSpanH())

        val anchorXOffset = getSpanOffset(layoutParams.getSpanX())
        val anchorYOffset = getSpanOffset(layoutParams.getSpanY())

        val left = anchorX + anchorXOffset
        val top = anchorY + anchorYOffset
        val right = left + viewWidth
        val bottom = top + viewHeight

        val viewLayoutParams = view.layoutParams
        viewLayoutParams.width = viewWidth
        viewLayoutParams.height = viewHeight

        measureChildWithMargins(view, 0, 0)

        layoutDecoratedWithMargins(view, left, top, right, bottom)
    }

    /**
     * Each preceding span contributes its size plus one gap. spanX 1 gives 328 + 8 = 336, so a
     * 2-span item placed there ends at 336 + 664 = 1000, the full content width.
     */
    private fun getSpanOffset(span: Int): Int =
        span * getSpanSize() + span * spacing

    /**
     * The spans plus the gaps between them. For example, 2 spans give 2 * 328 + 8 = 664.
     */
    private fun getSpanLength(span: Int): Int =
        span * getSpanSize() + (span - 1) * spacing

    /**
     * Integer division. A content width of 1000 with 3 spans and spacing 8 gives (1000 - 16) / 3 =
     * 328, and any remainder pixels stay unused. spanCount must be at least 1, since zero throws
     * ArithmeticException.
     */
    private fun getSpanSize(): Int =
        (getContentWidth() - getTotalSpacing()) / spanCount

    /**
     * A single span has no gaps.
     */
    private fun getTotalSpacing(): Int =
        if (spanCount <= 1) 0 else (spanCount - 1) * spacing

    private fun measureItemHeight(recycler: RecyclerView.Recycler, adapterPosition: Int): Int {
        val childHeight = spanLookup.getItemHeight(adapterPosition)
        // Only WRAP_CONTENT items need a real view to measure. All other heights are computed from
        // span counts.
        return if (childHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            val view = recycler.getViewForPosition(
                adapterPosition
            )

            addView(view)
            measureChildWithMargins(
                view,
                0,
                0
            )

            // We know this item is WRAP_CONTENT
            val measuredHeight = view.measuredHeight
            removeAndRecycleView(view, recycler)

            measuredHeight
        } else {
            // Fixed items add one trailing spacing so the next group starts below the gap. For
            // example, spanH 2 gives 664 + 8 = 672.
            getSpanLength(childHeight) + spacing
        }
    }

    /**
     * Per-child record written during layout. Only spanX, spanY, spanW and spanH are read back,
     * and fillSpans reads spanY to recover a group's anchor.
     */
    private class LayoutParams : RecyclerView.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: RecyclerView.LayoutParams) : super(source)

        private var layoutDirection: Direction? = null
        private var spanGroup: Int = 0
        private var spanAnchorX: Int = 0
        private var spanAnchorY: Int = 0
        private var spanX: Int = 0
        private var spanY: Int = 0
        private var spanW: Int = 0
        private var spanH: Int = 0

        fun setPosition(position: Int) {
            // The adapter position is not stored.
        }

        fun getSpanH(): Int = spanH
        fun getSpanW(): Int = spanW
        fun getSpanX(): Int = spanX
        fun getSpanY(): Int = spanY

        fun setLayoutDirection(direction: Direction) {
            layoutDirection = direction
        }

        fun setSpanAnchorX(anchorX: Int) {
            spanAnchorX = anchorX
        }

        fun setSpanAnchorY(anchorY: Int) {
            spanAnchorY = anchorY
        }

        fun setSpanGroup(spanIndex: Int) {
            spanGroup = spanIndex
        }

        fun setSpanH(spanH: Int) {
            this.spanH = spanH
        }

        fun setSpanW(spanW: Int) {
            this.spanW = spanW
        }

        fun setSpanX(spanX: Int) {
            this.spanX = spanX
        }

        fun setSpanY(spanY: Int) {
            this.spanY = spanY
        }

        override fun toString(): String {
            return "LayoutParams(" +
                    "layoutDirection=$layoutDirection, " +
                    "spanGroup=$spanGroup, " +
                    "spanAnchorX=$spanAnchorX, " +
                    "spanAnchorY=$spanAnchorY, " +
                    "spanX=$spanX, " +
                    "spanY=$spanY, " +
                    "spanW=$spanW, " +
                    "spanH=$spanH" +
                    ")"
        }
    }

    /**
     * Holds the first adapter position and that child's top relative to the top padding, which
     * anchor the rebuild after a relayout or restore.
     */
    private class SavedState : Parcelable {
        private var firstAdapterPosition: Int
        private var firstItemOffset: Int

        fun getFirstAdapterPosition(): Int = firstAdapterPosition
        fun getFirstItemOffset(): Int = firstItemOffset

        constructor(
            firstAdapterPosition: Int = 0,
            firstItemOffset: Int = 0
        ) {
            this.firstAdapterPosition = firstAdapterPosition
            this.firstItemOffset = firstItemOffset
        }

        fun clear() {
            firstAdapterPosition = 0
            firstItemOffset = 0
        }

        fun setFrom(manager: ExploreGridLayoutManager, view: View) {
            firstAdapterPosition = manager.getPosition(view)
            firstItemOffset = view.top - manager.getPaddingTop()
        }

        override fun describeContents(): Int = 0

        override fun hashCode(): Int {
            var result = firstAdapterPosition
            result = 31 * result + firstItemOffset
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SavedState
                    && firstAdapterPosition == other.firstAdapterPosition
                    && firstItemOffset == other.firstItemOffset
        }

        override fun toString(): String {
            return "State(" +
                        "firstAdapterPosition=$firstAdapterPosition, " +
                        "firstItemOffset=$firstItemOffset" +
                    ")"
        }

        /**
         * Field order must match the Parcel constructor, which reads the same two ints in the same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(firstAdapterPosition)
            dest.writeInt(firstItemOffset)
        }

        constructor(parcel: Parcel) {
            firstAdapterPosition = parcel.readInt()
            firstItemOffset = parcel.readInt()
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}

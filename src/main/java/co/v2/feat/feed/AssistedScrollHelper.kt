package co.v2.feat.feed

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.tests.ByteABTests

/** Snaps a list-mode feed so one post settles in the centre after a fling or drag. */
class AssistedScrollHelper(private val feedView: FeedView) {
    private val snapHelper = PagerSnapHelper()
    private var attachedTo: RecyclerView? = null
    private var tests: ByteABTests? = null

    /** Attaches to [recycler], or detaches when it is null. */
    fun attach(recycler: RecyclerView?) {
        if (attachedTo === recycler) return
        snapHelper.attachToRecyclerView(recycler)
        attachedTo = recycler
    }

    fun setTests(tests: ByteABTests?) {
        this.tests = tests
    }
}

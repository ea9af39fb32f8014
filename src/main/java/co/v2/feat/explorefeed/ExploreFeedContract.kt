package co.v2.feat.explorefeed

import co.v2.feat.feed.ExploreMode
import io.reactivex.Observable

/** A feed opened from explore, under a header with back, title and mode or grid toggle. */
interface ExploreFeedContract {
    interface View {
        fun setConfig(config: ExploreFeedConfig)
        fun getBackNavEvents(): Observable<Unit>
        fun getSwapModeEvents(): Observable<Unit>
    }
}

/** How an explore feed's header looks. */
interface ExploreFeedConfig {
    /** The title; when null, [headerTextRes] (View.NO_ID for none). */
    val headerText: String?
    val headerTextRes: Int
    val isGridToggleVisible: Boolean
    val modeState: ModeState

    /** Whether the feed can swap between latest and trending, and which one it shows. */
    interface ModeState {
        fun supportsSwap(): Boolean
        fun mode(): ExploreMode?
    }
}

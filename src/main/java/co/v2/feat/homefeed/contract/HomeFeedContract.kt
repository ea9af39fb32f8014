package co.v2.feat.homefeed.contract

import co.v2.modules.homefeed.HomeFeedMode
import io.reactivex.Observable

/** The home feed: a feed with following / your-mix modes and an inbox button. */
interface HomeFeedContract {
    val selectModeEvents: Observable<HomeFeedMode>
    val openInboxEvents: Observable<Unit>
    fun setMode(mode: HomeFeedMode)
    fun setSpecialEmpty(specialEmpty: Boolean)
    fun setUnreadConversationsCount(count: Int)
}

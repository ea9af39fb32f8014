/*
 * Delete and close requests carry no data, while the ignore and block toggles carry a Boolean; the
 * presenter answers with setAccountIgnored or setAccountBlocked, and setConversationDeletedState
 * shows the deleted state for that member.
 */
package co.v2.feat.report.postaction

import io.reactivex.Observable

/** Last step of reporting a chat: ignore, block or delete, then done. */
interface PostReportActionContract {
    interface View {
        fun setMemberUsername(memberUsername: String)
        fun setLoading(isLoading: Boolean)
        fun setConversationDeletedState(memberUsername: String)
        fun getDeleteConversationRequests(): Observable<Unit>
        fun getIgnoreAccountToggleRequests(): Observable<Boolean>
        fun setAccountIgnored(isIgnored: Boolean)
        fun getBlockAccountToggleRequests(): Observable<Boolean>
        fun setAccountBlocked(isBlocked: Boolean)
        fun getCloseReportEvents(): Observable<Unit>
    }
}

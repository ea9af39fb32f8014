package co.v2.feat.report.options

import io.reactivex.Observable

/** First step of reporting a chat: picking the reason. */
interface ReportOptions {
    interface ReportOptionsContract {
        fun getNavigateUpRequests(): Observable<Unit>
        /** Emits the reason key of the tapped option. */
        fun getReportOptionsSelectEvents(): Observable<String>
        fun getStolenContentOptionSelectEvents(): Observable<Unit>
    }
}

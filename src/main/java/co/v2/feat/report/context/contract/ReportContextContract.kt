package co.v2.feat.report.context.contract

import io.reactivex.Observable

/** Step of reporting a chat where the reporter adds context in free text. */
interface ReportContextContract {
    val navigateUpRequests: Observable<Unit>
    /** Emits the context text when next is tapped. */
    val nextPageRequests: Observable<String>
    val reportContextInputChanges: Observable<String>
}

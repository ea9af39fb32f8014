package co.v2.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.talrolor.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Suppress("UNCHECKED_CAST")
private fun SwipeRefreshLayout.refreshRequests(): PublishSubject<Unit> =
    getTag(R.id.v2_refresh_requests) as? PublishSubject<Unit>
        ?: PublishSubject.create<Unit>().also { subject ->
            setTag(R.id.v2_refresh_requests, subject)
            setOnRefreshListener { subject.onNext(Unit) }
        }

/** One item per refresh the user pulls for (or [requestRefresh] asks for). Replaces the refresh listener. */
fun SwipeRefreshLayout.refreshes(): Observable<Unit> = refreshRequests().hide()

@JvmName("refreshesOf")
fun refreshes(layout: SwipeRefreshLayout): Observable<Unit> = layout.refreshes()

/** Shows the refresh spinner and sends a refresh request, as a pull does. */
fun SwipeRefreshLayout.requestRefresh() {
    isRefreshing = true
    refreshRequests().onNext(Unit)
}

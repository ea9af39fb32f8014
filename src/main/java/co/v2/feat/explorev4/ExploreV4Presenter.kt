package co.v2.feat.explorev4

import android.net.Uri
import android.view.View
import android.widget.TextView
import co.v2.feat.community.FeedFactory
import co.v2.feat.community.OpenPostRequest
import co.v2.feat.feed.ViewUri
import co.v2.model.explore.ExploreCardFeed
import co.v2.model.explore.WidgetSpecV4
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Drives explore (v4)'s feed header: it writes the feed's title into the header, turns header taps
 * into a request to view the feed's uri, and keeps the widgets shown above it (a change asks for
 * the header to be redrawn through [onHeaderChanged]).
 */
class ExploreV4Presenter(
    private val disposables: CompositeDisposable,
    private val feedFactory: () -> FeedFactory,
    private val onHeaderChanged: () -> Unit
) {
    private val viewUris = PublishSubject.create<ViewUri>()
    private val openPosts = PublishSubject.create<OpenPostRequest>()
    private var widgets: List<WidgetSpecV4> = emptyList()

    val viewUriRequests: Observable<ViewUri> get() = viewUris
    val openPostRequests: Observable<OpenPostRequest> get() = openPosts

    fun createFeedHeader(header: View) {
        header.setOnClickListener { v -> (v.tag as? ExploreCardFeed)?.let { viewUris.onNext(ViewUri(Uri.parse(it.uri))) } }
    }

    fun bindFeedHeader(header: View, feed: ExploreCardFeed) {
        header.tag = feed
        (header as? TextView)?.text = feed.title
        header.contentDescription = widgets.firstOrNull()?.title?.title ?: feed.title
    }

    fun setWidgets(widgets: List<WidgetSpecV4>) {
        if (widgets == this.widgets) return
        this.widgets = widgets
        onHeaderChanged()
    }
}

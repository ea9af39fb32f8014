/*
 * Acts as a function that hands a DownloadManager.Request to the system download service.
 */
package app.video_feed.page

import android.app.DownloadManager
import android.content.Context

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

internal class DownloadRequestEnqueuer(
    private val fragment: VideoFeedPageFragment
) : (DownloadManager.Request) -> Unit {
    override fun invoke(request: DownloadManager.Request) {
        // requireContext throws when the fragment is detached; if the cast yields null, nothing is
        // enqueued.
        val downloadManager = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        downloadManager?.enqueue(request) // Initiates the download
    }
}

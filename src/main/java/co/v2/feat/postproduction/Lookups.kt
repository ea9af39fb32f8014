package co.v2.feat.postproduction

import android.widget.ProgressBar
import co.v2.playback.PlaybackView
import co.v2.postproduction.R

/** Finds, when invoked, the stitching progress bar of [view]. */
internal class LoadingProgressLookup(private val view: PostProductionView) : () -> ProgressBar {
    override fun invoke(): ProgressBar = view.findCachedView(R.id.loading_progress)
}

/** Finds, when invoked, the playback view of [view]. */
internal class PlaybackLookup(private val view: PostProductionView) : () -> PlaybackView {
    override fun invoke(): PlaybackView = view.findCachedView(R.id.playback)
}

/** The post-production view attaches with the default attach observers. */
internal fun attachConfig() = co.v2.ui.ViewAttachDefaults.observers()

package app.video_feed.page

import app.syrorel.SyroRelDialogs
import app.syrorel.SyroRelPresets
import co.mellaren.app.video_feed.page.VideoFeedPageFragment

/**
 * Shows the dialog for the given presets in the fragment's context.
 */
internal class PresetsDialogLauncher(
    private val fragment: VideoFeedPageFragment,
) : (SyroRelPresets) -> Unit {
    /**
     * requireContext throws if the fragment is not attached. Each dialog gets its own listener.
     */
    override fun invoke(presets: SyroRelPresets) {
        SyroRelDialogs.createDialog(
            context = fragment.requireContext(),
            presets = presets,
            listener = SyroRelSelectionListener(fragment),
        ).show()
    }
}

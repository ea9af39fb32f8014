package app.video_feed.page

import app.syrorel.createDialog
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
        createDialog(
            context = fragment.requireContext(),
            syroRelPresets = presets,
            onSelected = SendDropFunction(fragment),
        ).show()
    }
}

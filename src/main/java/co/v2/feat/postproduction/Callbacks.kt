package co.v2.feat.postproduction

import co.v2.feat.beatsselector.BeatChoice
import co.v2.model.creation.V2Overlay
import co.v2.playback.VideoPlayer
import co.v2.playback.VideoSubscriber

/** Lends the preview's player to the overlay editor, so overlays are drawn at the playing frame. */
internal class VideoListener(private val view: PostProductionView) : VideoSubscriber.Listener {
    override fun onPlayerReady(player: VideoPlayer) {
        view.overlayEditor.setPlayer(player.exoPlayer)
    }

    override fun onPlayerReleased() {
        view.overlayEditor.setPlayer(null)
    }
}

/** Lifts the screen above an open keyboard; a closed keyboard puts it back. */
internal class KeyboardAvoidanceCallback(private val view: PostProductionView) : (Int) -> Unit {
    override fun invoke(height: Int) {
        if (height > 0) view.translationY = -height.toFloat() else view.resetOverlayTranslation()
    }
}

/** A changed overlay (moved, edited, added or removed) puts the screen back in place. */
internal class OverlayFadeCallback(private val view: PostProductionView) : (List<V2Overlay>) -> Unit {
    override fun invoke(overlays: List<V2Overlay>) {
        view.resetOverlayTranslation()
    }
}

/** Shows the chosen beat (or none) on the beat button. */
internal class BeatSelectCallback(private val view: PostProductionView) : (BeatChoice) -> Unit {
    override fun invoke(choice: BeatChoice) {
        view.setActiveBeat(choice.beat)
    }
}

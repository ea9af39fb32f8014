package co.v2.workers

import co.v2.model.creation.V2Composition
import co.v2.model.creation.V2Overlay
import co.v2.uploads.CompositionInfo

/** What the create-post request tells about a composition: its clips, beat, texts and images. */
object CompositionInfoMapper {
    fun map(composition: V2Composition): CompositionInfo {
        val overlays = composition.overlays.orEmpty()
        return CompositionInfo(
            clips = composition.entries.map { CompositionInfo.Clip(duration = it.durationUs.toSeconds()) }.toList(),
            beat = composition.beat,
            text = overlays.filterIsInstance<V2Overlay.Text>().map { it.text },
            imageCount = overlays.count { it is V2Overlay.Image }
        )
    }
}

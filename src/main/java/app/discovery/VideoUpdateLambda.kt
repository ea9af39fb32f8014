/*
 * Replaces the matching video row in a section with one rebuilt from a Video, assigning a new list
 * to state.rows instead of changing the old one.
 */
package app.discovery

import app.discovery.model.DiscoveryItem
import app.ui.video.thumbnail.VideoRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.Video

class VideoUpdateLambda(
    private val state: DiscoveryItem.VideoSectionRow
) : (Video) -> Unit {
    override fun invoke(video: Video) {
        val updatedItem = VideoRow(
            id = video.id,
            thumbnailUrl = video.placeholderUrl,
            safeUserProfile = KeyModule.toSafeUserProfile(video.creator),
            creatorId = null
        )
        val existingItems = state.rows.toMutableList()
        // indexOfFirst gives -1 when no row has this id, and the assignment below then throws
        // IndexOutOfBoundsException.
        val index = existingItems.indexOfFirst { item: VideoRow -> item.id == video.id }
        existingItems[index] = updatedItem
        state.rows = existingItems
    }
}

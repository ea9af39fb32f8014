/*
 * Refreshes one video section of the discovery view model. It loads the section's video ids on the
 * IO dispatcher and passes each successful result to a VideoUpdateLambda built around the section.
 * On completion it replaces the section in sections with a new instance and signals a refresh.
 */
package app.discovery

import app.discovery.model.DiscoveryItem
import co.mellaren.app.discovery.DiscoveryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Loads the videos of [videoState] and, once the flow ends, puts a fresh copy of the section into the list.
 */
suspend fun DiscoveryViewModel.fetchVideos(videoState: DiscoveryItem.VideoSectionRow) {
  bannerRepository.getAllVideosLoop(videoState.rows.map { it.id })
      .flowOn(Dispatchers.IO)
      .onCompletion { error ->
        sections.value?.indexOfFirst {
          // As with users, completion runs whatever ended the flow. A section no longer present
          // (index -1) skips both the replacement and the refresh event.
          it.id == videoState.id
        }?.takeIf { it >= 0 }?.let { position ->
          sections.value = sections.value?.toMutableList()?.apply {
            set(position, DiscoveryItem.VideoSectionRow(
                videoState.id, videoState.title, videoState.subtitle, videoState.rows))
          }
          // The refresh event fires only after the new section instance is in sections.
          refreshEvents.setUnitValue()
        }
      }
      .collect { wrapper ->
        handleSuccess(wrapper, onSuccess = VideoUpdateLambda(videoState))
      }
}

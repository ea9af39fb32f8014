/*
 * Reports the current video as shown. If that succeeds, it sets the flag and launches a second
 * coroutine that marks the video seen in the creators cache.
 */
package app.video_feed.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun VideoFeedPageViewModel.markShownResult() {
    handleComplete(markVideoAsShownInteractor.markAsShown(videoId)) { result ->
        if (result) {
            isMarkedShown = true
            viewModelScope.launch { missionControlMyCreatorsCache.markVideoAsSeen(videoId, creatorState.value!!.id) }
        }
    }
}

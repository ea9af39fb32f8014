/*
 * Feeds player callbacks into the view model's watch tracking and the fragment's views. Play
 * records a start time and launches markShownResult while isMarkedShown is false; pause reports
 * whole seconds since that start through onIsPlayingChangedCoroutine. The first frame hides the
 * placeholder and shows sharing.
 */
package app.video_feed.page

import androidx.lifecycle.viewModelScope
import app.ui.util.VideoFeedState
import app.ui.util.setGone
import com.google.android.exoplayer2.ExoPlaybackException
import app.ui.util.setInvisible
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.launch

class VideoFeedPlayerListener(private val fragment: VideoFeedPageFragment) : VideoFeedState.PlayerCallbacks {
    override fun onPlaying() = onPlayingChanged(true)
    override fun onPaused() = onPlayingChanged(false)
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onBufferingChanged(isBuffering: Boolean) {}
    override fun onPlayStateChanged(playWhenReady: Boolean) {}
    override fun onPlayerError(error: ExoPlaybackException) {}
    fun onPlayingChanged(isPlaying: Boolean) {
        with(fragment) {
            vm.run {
                if (isPlaying) {
                    playStartMillis = System.currentTimeMillis()
                    if (!isMarkedShown) viewModelScope.launch { markShownResult() }
                } else {
                    playStartMillis?.let { start ->
                        val end = System.currentTimeMillis()
                        // Integer division truncates: a start of 10_000 and end of 12_700 ms gives
                        // 2 seconds.
                        val seconds = ((end - start) / 1000).toInt()
                        val watch =
                            if (seconds > 0) seconds else null
                        // Under one second nothing is sent and the start is kept, so a later pause
                        // without a new play still measures from it.
                        watch?.let { w ->
                            playStartMillis = null
                            viewModelScope.launch {
                                onIsPlayingChangedCoroutine(this@run, w)
                            }
                        }
                    }
                }
            }

            // The pause button is hidden on play but not shown again here on pause.
            if (isPlaying) {
                bindingOf.videoFeedPauseBtn.setGone()
            }
        }
    }

    override fun onFirstFrame() {
        with(fragment) {
            bindingOf.videoFeedPagePlaceholderImg.setInvisible()
            vm.isShareVisible.value = true
        }
    }
}

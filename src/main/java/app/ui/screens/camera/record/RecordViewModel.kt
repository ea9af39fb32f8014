/*
 * Keeps the camera record screen's state as LiveData: recorded clips, recording, paused, finishing
 * and busy flags, and the used share of a 30-second limit as a percent. addClip appends a clip and
 * recomputes that share, and refreshDuration adds an in-progress percent and calls
 * updateRecording(false) once the share passes 100.
 */
package app.ui.screens.camera.record

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.main.ui.camera.record.model.VideoClip
import app.ui.util.SingleLiveEvent

class CameraRecordViewModel : BaseViewModel() {
    @JvmField val displayId = MutableLiveData(-1)
    @JvmField val useFrontCamera = MutableLiveData(false)

    val lastIndex = MutableLiveData(-1)
    val isRecording = MutableLiveData(false)
    val isPaused = MutableLiveData(false)
    val isFinishing = MutableLiveData(false)

    /**
     * A percent of the 30 s limit, not milliseconds; refreshDuration writes it.
     */
    val durationMs = MutableLiveData(0)
    val clips = MutableLiveData(mutableListOf<VideoClip>())

    val outputUri = SingleLiveEvent<Uri>()

    val isBusy = MutableLiveData(false)

    fun addClip(clip: VideoClip) {
        val list = clips.value ?: mutableListOf()

        list.add(clip)
        clips.value = list

        // Percent for the progress bar
        refreshDuration(0)
    }

    fun canFinish(): Boolean {
        return !isBusy.value!!
                && !isFinishing.value!!
                && clips.value!!.isNotEmpty()
    }

    fun canRecordMore(): Boolean {
        return durationMs.value!! <= 100 && !isBusy.value!!
    }

    fun setBusy(status: Boolean) {
        // Setting busy needs canFinish to hold, while clearing always goes through; postValue lets
        // this be called off the main thread.
        if (canFinish() || !status) {
            isBusy.postValue(status)
        }
    }

    fun updateRecording(status: Boolean) {
        // Setting the flag on needs room to record, while setting it off always passes.
        if (canRecordMore() || !status) {
            isFinishing.value = status
        }

        if (!status) {
            isRecording.value = false
        }
    }

    /**
     * Clips of 15000 and 9000 ms give 50 + 30 = 80; with progressMs 25 the total is 105, so
     * canRecordMore fails and recording is switched off.
     */
    fun refreshDuration(progressMs: Int) {
        // Each clip's share of 30 s, in percent
        val totalMs = clips.value!!.sumOf {
            ((it.duration * 100) / 30000L).toInt()
        } + progressMs

        durationMs.value = totalMs
        if (!canRecordMore()) updateRecording(false)
    }
}

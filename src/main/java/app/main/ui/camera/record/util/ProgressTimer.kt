/*
 * Counts down totalMs in 10 ms ticks and reports elapsed time to a listener as a 0–100 percent,
 * with onFinish forcing exactly 100.
 */
package app.main.ui.camera.record.util

import android.os.CountDownTimer

class ProgressTimer(
    private val totalMs: Long,
    private val recordEvent: ProgressListener
) : CountDownTimer(totalMs, 10) {

    /**
     * Holds elapsed milliseconds, not what is left: with totalMs 30000 and 12000 left it is 18000,
     * giving progress 60.
     */
    var remainingMs = 0L

    override fun onTick(millisUntilFinished: Long) {
        remainingMs = totalMs - millisUntilFinished

        // Convert the elapsed time to a percentage
        val progress = ((remainingMs * 100) / totalMs).toInt()

        recordEvent.onProgress(progress)
    }

    override fun onFinish() {
        remainingMs = totalMs

        recordEvent.onProgress(100)
    }

    interface ProgressListener {
        fun onProgress(progress: Int)
    }
}

/*
 * Runs each submitted task later on the main thread by posting it to a main-looper Handler.
 */
package app.main.ui.camera.record.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}

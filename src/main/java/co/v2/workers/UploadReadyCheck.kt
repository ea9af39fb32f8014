/*
 * Callback that reports whether the owning upload worker has been stopped.
 */
package co.v2.workers

class UploadReadyCheck(private val worker: NewFileUploadWorker) : Function0<Boolean> {

    override fun invoke(): Boolean = shouldAbort()

    fun shouldAbort() = worker.isStopped
}

/*
 * Uploads one file in the background. The worker first injects its DAOs and uploader from the
 * application's component. It then looks up the upload row from its input data and hands that row
 * to FileUploadProcessor. If the returned record is ready, it enqueues the post-creation worker
 * for the same upload id and suspends until that enqueue completes. If the result is a failure, it
 * cleans up the upload instead. In every case the processor's result is returned to WorkManager
 * unchanged.
 */
package co.v2.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.v2.db.OrderedDao
import co.v2.modules.Uploader
import co.v2.uploads.UploadsComponent
import co.v2.uploads.db.UploadDao
import co.v2.util.await
import co.v2.workers.inputUploadId as c
import co.v2.workers.inputUploadIndex as d
import co.v2.workers.inputUploadType as e
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

class NewFileUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Inject
    lateinit var uploadsDao: UploadDao
    @Inject
    lateinit var uploader: Uploader
    @Inject
    lateinit var postDao: OrderedDao
    private val runAttemptCount = params.runAttemptCount

    /**
     * Injection runs during construction, so the lateinit fields are set before doWork runs. An
     * application that is not a SakusenApp makes construction throw.
     */
    init {
        val app = context.applicationContext
        if (app is SakusenApp<*>) {
            val upl = app.a() as UploadsComponent
            upl.inject(this)
        } else {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
    }
    override suspend fun doWork(): Result {
        // A missing upload row throws instead of returning a result, so the work fails.
        val upload = queryUpload(uploadsDao) ?: throw IllegalArgumentException("File upload does not exist @${id}")

        val (record, result) = FileUploadProcessor(
                upload.uploadId,
                uploadsDao,
                uploader,
                UploadReadyCheck(this@NewFileUploadWorker),
                runAttemptCount
        ).process(upload)

        Timber.i("NewFileUploadWorker(%s).doWork() -> isReady? %s", upload.uploadId, record?.isReady())

        if (record?.isReady() == true) {
            NewCreatePostWorker.enqueue(this@NewFileUploadWorker.applicationContext, upload.uploadId).await()
        } else if (result is ListenableWorker.Result.Failure) {
            Timber.log(3, "cleaning up failed upload ($this)")
            UploadCleanup.cleanUp(applicationContext, uploadsDao, postDao, upload.uploadId, result)
        }

        return result
    }

    private suspend fun queryUpload(dao: UploadDao) = dao.findUpload(c(), e(), d())
}

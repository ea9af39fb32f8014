package co.v2.workers

import androidx.work.ListenableWorker
import co.v2.db.model.NetStatus
import co.v2.modules.Uploader
import co.v2.uploads.db.UploadDao
import co.v2.uploads.db.entities.FileUpload
import co.v2.uploads.db.entities.FileUploadType
import co.v2.uploads.db.models.PostUploadState
import co.v2.util.await

/**
 * Uploads one file of the tracked creation [uploadId]: asks for an upload URL, sends the file and
 * stores the asset id. Returns the creation's state after the step with the worker's result.
 * [shouldAbort] is checked before each network step; [runAttemptCount] is the worker's attempt.
 */
class FileUploadProcessor(
    private val uploadId: String,
    private val dao: UploadDao,
    private val uploader: Uploader,
    private val shouldAbort: () -> Boolean,
    private val runAttemptCount: Int
) {
    suspend fun process(upload: FileUpload): Pair<PostUploadState?, ListenableWorker.Result> {
        if (upload.type == FileUploadType.POST || upload.isFinished) {
            return dao.find(uploadId) to ListenableWorker.Result.success()
        }
        val file = upload.localPath
            ?: return dao.find(uploadId) to ListenableWorker.Result.failure()
        return try {
            dao.updateStatus(upload, NetStatus.UPLOADING)
            if (shouldAbort()) return dao.find(uploadId) to ListenableWorker.Result.retry()
            val fileType = upload.type.toFileType()
            val info = uploader.requestUploadInfo(fileType).await()
            if (shouldAbort()) return dao.find(uploadId) to ListenableWorker.Result.retry()
            uploader.upload(fileType, file, info.uploadURL).await()
            dao.update(upload.copy(uploadUrl = info.uploadURL, assetId = info.uploadID, status = NetStatus.SUCCESS))
            dao.find(uploadId) to ListenableWorker.Result.success()
        } catch (ex: Exception) {
            dao.update(upload.copy(status = NetStatus.PENDING, enqueueErrors = upload.enqueueErrors + 1))
            dao.find(uploadId) to WorkResults.fromError(ex, "uploading $fileLabel (attempt $runAttemptCount)") { ThrowableWrapper(it) }
        }
    }

    private val fileLabel get() = "file of $uploadId"
}

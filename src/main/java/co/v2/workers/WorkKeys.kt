package co.v2.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import co.v2.uploads.db.entities.FileUpload
import co.v2.uploads.db.entities.FileUploadType

/** Input keys of the upload workers: the tracked creation's id, and for a file its type and index. */
object WorkKeys {
    const val KEY_ID = "id"
    const val KEY_TYPE = "type"
    const val KEY_INDEX = "index"

    fun inputFor(id: String): Data = Data.Builder().putString(KEY_ID, id).build()

    fun inputFor(upload: FileUpload): Data = Data.Builder()
        .putString(KEY_ID, upload.uploadId)
        .putString(KEY_TYPE, upload.type.name)
        .putInt(KEY_INDEX, upload.index)
        .build()

    fun idFrom(worker: ListenableWorker): String =
        worker.inputData.getString(KEY_ID) ?: throw IllegalArgumentException("No $KEY_ID in input of $worker")
}

/** The tracked creation id a file-upload worker runs for. */
fun ListenableWorker.inputUploadId(): String = WorkKeys.idFrom(this)

fun ListenableWorker.inputUploadType(): FileUploadType =
    FileUploadType.valueOf(inputData.getString(WorkKeys.KEY_TYPE) ?: throw IllegalArgumentException("No ${WorkKeys.KEY_TYPE} in input of $this"))

fun ListenableWorker.inputUploadIndex(): Int = inputData.getInt(WorkKeys.KEY_INDEX, 0)

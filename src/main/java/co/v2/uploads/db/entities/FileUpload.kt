/*
 * Models one tracked upload and derives readiness flags from its type, status, asset id, local
 * file and enqueue marker. The WorkManager unique work name is the local file's name, so
 * isWorkInProgress blocks on WorkManager's lookup for that name.
 */
package co.v2.uploads.db.entities

import android.content.Context
import androidx.annotation.Keep
import androidx.room.PrimaryKey
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.v2.db.model.NetStatus
import co.v2.uploads.db.entities.FileUploadType.POST
import co.v2.uploads.db.entities.FileUploadType.SOUND_COVER
import java.io.File

@Keep
data class FileUpload(
    @PrimaryKey val uploadId: String,
    val type: FileUploadType,
    val index: Int,
    val uploadUrl: String? = null,
    val localPath: File? = null,
    val assetId: String? = null,
    val status: NetStatus = NetStatus.PENDING,
    val isEnqueued: Boolean? = null,
    val enqueueErrors: Int = 0
) {
    /**
     * True only when the file is set, still on disk and isEnqueued is true; a null isEnqueued
     * counts as false.
     */
    private val hasEnqueuedPath: Boolean
        get() = localPath != null && localPath.exists() && isEnqueued == true

    /**
     * Throws if localPath is null, which isWorkInProgress rules out first.
     */
    val uniqueWorkName: String
        get() = localPath!!.name

    fun isWorkInProgress(context: Context): Boolean {
        if (localPath == null) return false
        val workInfos = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(uniqueWorkName).get()

        return workInfos.firstOrNull()?.state == WorkInfo.State.RUNNING
    }

    val isFinished: Boolean
        get() = status == NetStatus.SUCCESS

    /**
     * POST rows are ready whatever their status; other types need SUCCESS and an asset id.
     */
    val isReadyToPost: Boolean
        get() = type == POST || (status == NetStatus.SUCCESS && assetId != null)

    val isReadyToStub: Boolean
        get() = when(type) {
            POST -> true
            SOUND_COVER -> localPath == null || hasEnqueuedPath

            // Only stub these after they've been enqueued
            else -> hasEnqueuedPath
        }
}

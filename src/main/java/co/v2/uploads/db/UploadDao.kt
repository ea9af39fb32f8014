package co.v2.uploads.db

import co.v2.db.model.NetStatus
import co.v2.uploads.db.entities.FileUpload
import co.v2.uploads.db.entities.FileUploadType
import co.v2.uploads.db.models.PostUploadState
import io.reactivex.Observable

/** The uploads database's access to tracked post creations and their file uploads. */
interface UploadDao {
    suspend fun find(id: String): PostUploadState?

    suspend fun findUpload(uploadId: String, type: FileUploadType, index: Int): FileUpload?

    suspend fun update(upload: FileUpload)

    suspend fun updateStatus(upload: FileUpload, status: NetStatus)

    /** Removes the tracked creation [id] with its uploads. */
    suspend fun remove(id: String)

    fun observeUploadState(stubId: String): Observable<PostUploadState>
}

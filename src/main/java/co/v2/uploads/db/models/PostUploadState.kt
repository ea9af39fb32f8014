package co.v2.uploads.db.models

import co.v2.uploads.db.entities.FileUpload
import co.v2.uploads.db.entities.FileUploadType
import co.v2.uploads.db.entities.TrackedPostCreation

/**
 * A tracked post creation with its file uploads: the POST entry stands for the create-post call,
 * the others for the files it needs (video, thumb, and the sound cover of a custom sound).
 */
data class PostUploadState(
    val details: TrackedPostCreation,
    val fileUploads: List<FileUpload>
) {
    val postUpload: FileUpload
        get() = fileUploads.first { it.type == FileUploadType.POST }

    /** The POST entry, whose status the create-post step updates. */
    val upload: FileUpload
        get() = postUpload

    val video: FileUpload
        get() = fileUploads.first { it.type == FileUploadType.VIDEO }

    val thumb: FileUpload
        get() = fileUploads.first { it.type == FileUploadType.THUMB }

    /** The custom sound's upload, if the creation has one. */
    val audio: FileUpload?
        get() = fileUploads.firstOrNull { it.type == FileUploadType.SOUND_COVER }

    /** True once every file (all but the POST entry) is uploaded. */
    val uploadsComplete: Boolean
        get() = fileUploads.all { it.type == FileUploadType.POST || it.isFinished }

    val enqueueErrorCount: Int
        get() = fileUploads.sumOf { it.enqueueErrors }

    /** True when the post can be created: every file is uploaded and has its asset id. */
    fun isReady(): Boolean = fileUploads.all { it.isReadyToPost }

    /** Deletes the local files of the uploads once they are no longer needed. */
    fun release() {
        fileUploads.forEach { it.localPath?.delete() }
    }
}

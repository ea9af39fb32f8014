/*
 * Declares injection entries, one per interface, for the file-upload and post-creation workers.
 */
package co.v2.uploads

import co.v2.workers.NewCreatePostWorker
import co.v2.workers.NewFileUploadWorker

/** Injects the upload workers. */
interface UploadsComponent {
    fun inject(worker: NewFileUploadWorker)
}

interface HasUploadsModules {
    fun inject(worker: NewCreatePostWorker)
}

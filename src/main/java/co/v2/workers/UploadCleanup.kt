package co.v2.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import co.v2.db.OrderedDao
import co.v2.uploads.db.UploadDao
import timber.log.Timber

/** Tears down a failed upload: its pending work, its local files and state, and its stub post. */
object UploadCleanup {
    suspend fun cleanUp(
        context: Context,
        uploadsDao: UploadDao,
        postDao: OrderedDao,
        id: String,
        result: ListenableWorker.Result
    ) {
        Timber.w("Cleaning up upload %s after %s", id, result)
        WorkManager.getInstance(context).cancelAllWorkByTag(id)
        uploadsDao.find(id)?.release()
        uploadsDao.remove(id)
        postDao.deleteStub(id)
    }
}

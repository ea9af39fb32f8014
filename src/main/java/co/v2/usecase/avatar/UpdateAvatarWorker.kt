/*
 * Uploads a saved avatar image in the background and links it to the account. enqueue schedules a
 * one-off request that needs a network connection under the unique name "update-avatar" with
 * REPLACE, so a newer request supersedes unfinished earlier work. doWork blocks on each Rx call in
 * turn: fetch upload info, upload the file, update the account with the upload id, then invalidate
 * the active user. Only after all of that does it delete the file and refresh the cached account.
 */
package co.v2.usecase.avatar

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.talrolor.HasBaseModules
import co.v2.db.account.AccountHelper
import co.v2.model.auth.Account
import co.v2.model.getDataOrThrow
import co.v2.modules.FileType
import co.v2.modules.FileUploader
import co.v2.modules.auth.AuthService
import co.v2.modules.auth.UpdateAccountRequest
import co.v2.workers.failure
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import sakusen.components.SakusenApp
import timber.log.Timber

class UpdateAvatarWorker(context: Context, params: WorkerParameters): Worker(context, params) {

    @Inject lateinit var userService: AuthService
    @Inject lateinit var fileUploader: FileUploader
    @Inject lateinit var accountHelper: AccountHelper
    @Inject lateinit var activeUserInvalidator: Consumer<Unit>
    @Inject lateinit var activeuser: Observable<Account>

    /**
     * WorkManager builds the worker, so fields are injected here; an Application that is not a
     * SakusenApp makes construction throw.
     */
    init {
        if (context.applicationContext !is SakusenApp<*>) {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }
        ((context.applicationContext as SakusenApp<*>).component as HasBaseModules).inject(this)
    }

    override fun doWork(): Result {
        // A missing key throws, whereas a file that has vanished ends in a plain failure result.
        val filePath = inputData.getString("file-path")
            ?: throw IllegalStateException("No file-path provided")
        val file = File(filePath)

        if (!file.exists()) {
            Timber.w("Avatar upload failed; file no longer exists")
            return Result.failure()
        }

        Timber.d("Begin uploading $file")
        try {
            val info = fileUploader.requestUploadInfo(FileType.AVATAR).blockingGet()
            fileUploader.upload(FileType.AVATAR, file, info.uploadURL).blockingGet()
            userService.updateAccount(UpdateAccountRequest(avatarUploadID = info.uploadID)).blockingGet().getDataOrThrow()

            activeUserInvalidator.accept(Unit)
        } catch (e: Exception) {
            // Any exception from the three calls or the invalidation goes to the failure helper,
            // and the file is not deleted.
            return failure(e, "updating avatar")
        }

        Timber.d("Successfully uploaded $file")
        file.delete() // we're done with this file

        // Fetch the updated [Account]
        try {
            // Errors here are only logged: the avatar is already saved on the server, so the job
            // still returns success.
            val latest = activeuser.blockingFirst()
            Timber.d("Updated activeuser: $latest")
            accountHelper.update(latest)
        } catch (e: Throwable) {
            Timber.e(e, "Error updating activeuser cache")
        }

        return Result.success()
    }

    companion object {
        fun enqueue(context: Context, file: File) {
            Timber.d("Enqueue AvatarUpdate(%s)", file)
            val workRequest = OneTimeWorkRequestBuilder<UpdateAvatarWorker>()
                .setInputData(Data.Builder().putString("file-path", file.absolutePath).build())
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            WorkManager.getInstance(context).beginUniqueWork(
                "update-avatar",
                ExistingWorkPolicy.REPLACE,
                workRequest
            ).enqueue()
        }
    }
}

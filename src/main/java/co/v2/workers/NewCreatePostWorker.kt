/*
 * Creates a post on the server from a stored upload record, as a WorkManager job. The companion's
 * enqueue schedules one unique request per upload id, and doWork then loads the record and marks
 * it UPLOADING. doWork sends a CreatePostRequest built from the record and waits for the reply,
 * then removes the record, swaps the local stub post for the server's post and copies the local
 * video into the download cache. Errors become a WorkManager result: a failure triggers cleanup,
 * and a retry resets the status to PENDING.
 */
package co.v2.workers

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import co.v2.db.OrderedDao
import co.v2.db.model.NetStatus
import co.v2.model.creation.V2SoundTrack
import co.v2.uploads.CreatePostRequest
import co.v2.uploads.HasUploadsModules
import co.v2.uploads.UploadService
import co.v2.uploads.db.UploadDao
import co.v2.uploads.db.entities.FileUpload
import co.v2.uploads.db.entities.FileUploadType
import co.v2.util.await
import co.v2.util.track
import java.util.concurrent.TimeUnit
import sakusen.components.SakusenApp
import timber.log.Timber

class NewCreatePostWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * These fields are filled by the inject call in init; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadsDao: UploadDao
    lateinit var postDao: OrderedDao
    lateinit var service: UploadService
    lateinit var downloadsCache: com.bumptech.glide.disklrucache.DiskLruCache

    /**
     * Injection runs during construction, so the fields are set before doWork; an application that
     * doesn't implement SakusenApp makes construction throw.
     */
    init {
        this.also {
            if (applicationContext !is SakusenApp<*>) {
                throw IllegalStateException("Your Application does not implement SakusenApp")
            }
            ((applicationContext as SakusenApp<*>).uploadsModules as HasUploadsModules).inject(this)
        }
    }


    /**
     * Inside doWork's try block, the thrown IllegalStateException is caught and turned into a
     * result by WorkResults.fromError.
     */
    private fun <T : Any> checkNotNull(instance: T?, fieldName: String): T {
        return instance ?: throw IllegalStateException("${fieldName} must not be null")
    }

    override suspend fun doWork(): Result {
        val id = WorkKeys.idFrom(this)

        // This lookup sits before the try block, so a missing record skips the failure cleanup and
        // retry handling and escapes doWork.
        val state = uploadsDao.find(id) ?: throw IllegalArgumentException("No state for $id")
        Timber.i("CreatePost(%s)", id)

        val result = try {
            uploadsDao.updateStatus(state.upload, NetStatus.UPLOADING)

            val creation = checkNotNull(state.details.creation, "creation")
            val composition = creation.composition
            // A beat takes the place of the sound, so a sound track is sent only when no beat is
            // set.
            val soundTrack = if (composition.beat != null) null else composition.sound
            val vCanRemix = when {
                composition.beat != null -> if (soundTrack != null) {
                    (soundTrack as? V2SoundTrack.Custom)?.allowRemix
                } else true
                else -> null
            }

            val vCaption = checkNotNull(state.details.caption, "caption")
            val vVideoAssetId = checkNotNull(state.video.assetId, "video.assetId")
            val vThumbAssetId = checkNotNull(state.thumb.assetId, "thumb.assetId")
            val vCategoryId = state.details.category
            // A delay of zero or less becomes null, so no self-destruct value is sent; 30 stays
            // 30.
            val vDestructDelay =
                creation.selfDestructDelay.takeIf { it > 0 }

            // The title and audio asset are sent only for Custom tracks and the sound id only for
            // Post tracks; any other track sends none of the three.
            val vSoundTitle: String? = (soundTrack as? V2SoundTrack.Custom)?.title
            val vSoundId: String? = (soundTrack as? V2SoundTrack.Post)?.sound?.id

            val vAudioAssetId = if (soundTrack is V2SoundTrack.Custom) {
                state.audio?.assetId
            } else {
                null
            }

            val compositionInfo = CompositionInfoMapper.map(composition)

            val resp = await(
                service.createPost(
                    CreatePostRequest(
                        vCaption,
                        vVideoAssetId,
                        vThumbAssetId,
                        vCategoryId,
                        vCanRemix,
                        vDestructDelay,
                        vSoundId,
                        vSoundTitle,
                        vAudioAssetId,
                        compositionInfo
                    )
                )
            )

            val apiPost = resp.dataOrThrow
            Timber.log(3, "Created post for $id: $apiPost")

            // A failure to unstub is only logged, so it can't turn an already-created post into a
            // failed or retried job.
            uploadsDao.remove(id)

            try {
                postDao.replaceStub(id, apiPost.toNewPost())
            } catch (e: SQLiteException) {
                Timber.e(e, "Unable to unstub post (ignoring)")
            }

            // Go ahead and put this in the cache.
            downloadsCache.edit(apiPost.id)?.also { editor ->
                try {
                // The cache entry is keyed by the server post id and the video goes into value
                // index 0; when edit returns null, nothing is cached.
                state.video.localPath?.also { sourceFile ->
                    val file = editor.getFile(0)
                    Timber.log(3, "copy $sourceFile to cache @$file")

                    // The copy is timed, but the elapsed time is not reported.
                    val label = "copying $sourceFile to cache @$file"
                    SystemClock.elapsedRealtime()
                    try {
                        sourceFile.copyTo(file)
                    } finally {
                        SystemClock.elapsedRealtime()
                    }
                }
                editor.commit()
                } finally {
                    // After a commit this does nothing; if the copy throws, it releases the entry
                    // and the exception reaches the outer catch.
                    editor.abortUnlessCommitted()
                }
            }

            // Release comes last, after every use of the record's video path.
            state.release()

            Timber.d("Post proc done for %s!!!", id)
            Result.success()
        } catch (ex: Exception) {
            // The error is mapped to a Result, and the checks below act on Failure and Retry.
            WorkResults.fromError(ex, "creating post") { ThrowableWrapper(it) }
        }
        if (result is Result.Failure) {
            Timber.log(3, "cleaning up failed upload (@post step)")
            // The failed Result is passed along, so cleanup can use its error data.
            UploadCleanup.cleanUp(applicationContext, uploadsDao, postDao, id, result)
        }
        if (result is Result.Retry) {
            Timber.log(3, "prepare to retry failed upload (@post step)")
            // The record goes back to PENDING so it doesn't stay UPLOADING during the backoff
            // wait.
            uploadsDao.updateStatus(state.upload, NetStatus.PENDING)
        }

        return result
    }

    companion object {
        @SuppressLint("EnqueueWork")
        fun enqueue(context: Context, id: String, wifiOnly: Boolean = true): io.reactivex.Completable {
            Timber.d("Enqueue PostCreate(%s)", id)

            val builder = OneTimeWorkRequest.Builder(NewCreatePostWorker::class.java).apply {
                addTag(id)
                setInputData(WorkKeys.inputFor(id))
                // Linear backoff lengthens the wait by 20 seconds per attempt: 20, 40, 60 seconds
                // and so on.
                setBackoffCriteria(BackoffPolicy.LINEAR, 20, TimeUnit.SECONDS)
                // When wifiOnly is false, no network constraint is set at all.
                if (wifiOnly) {
                    setConstraints(Constraints.Builder().apply {
                        setRequiredNetworkType(NetworkType.CONNECTED)
                    }.build())
                }
            }

            val request = builder.build()
            val op = WorkManager
                .getInstance(context)
                .enqueueUniqueWork("$id-post", ExistingWorkPolicy.REPLACE, request)

            // The returned Completable follows this operation and is labelled with a POST-type
            // FileUpload for the same id.
            return op.track(context, id, "create post", fileUpload = FileUpload(id, FileUploadType.POST, 0))
        }
    }
}

package co.v2.modules

import co.v2.model.Resp
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import retrofit2.http.Body
import retrofit2.http.PUT

/** Signed-URL uploads: asks the API for an upload URL of a file type, then puts the file there. */
interface FileUploader {
    fun requestUploadInfo(fileType: FileType): Single<UploadInfo>

    fun upload(fileType: FileType, file: File, uploadURL: String): Single<Unit>
}

typealias Uploader = FileUploader

interface PrefsService {
    @PUT("account/prefs")
    suspend fun updatePrefs(@Body request: UpdatePrefsRequest): Resp<Unit>
}

/** Runs the calls that carry the session's token, one at a time. */
val authScheduler: Scheduler = Schedulers.single()

interface Prefetcher {
    fun cancel()
}

interface PrefetchHelper {
    /** Prefetches the videos of [posts] around [firstVisible]. */
    fun prefetch(posts: List<co.v2.db.FeedPost>?, firstVisible: Int)
}

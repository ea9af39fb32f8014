package co.v2.faith

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.v2.util.JsonCodec
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * [CoroutineWorker] that handles retries.
 * Inheriting Workers should perform work in [performWork] and perform any cleanup in [handleFailure]
 */
abstract class CoroutineRetryWorker<T : Any>(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    // Subclasses override it as a property (`override val requestClass`), not as getRequestClass().
    abstract val requestClass: Class<T>

    // The subclasses give the work and cleanup hooks different names; each name falls through
    // to the next, so a subclass overrides the one it uses.
    open suspend fun performWork(request: T) = doRetry(request)

    open suspend fun doRetry(request: T) = retrySend(request)

    open suspend fun retrySend(request: T): Unit = error("$this implements no work hook")

    open suspend fun handleFailure(request: T, error: Throwable) = onFailure(request, error)

    open suspend fun onFailure(request: T, error: Throwable) = onRetryError(request, error)

    open suspend fun onRetryError(request: T, error: Throwable) = onRetryFailed(request, error)

    open suspend fun onRetryFailed(request: T, error: Throwable) {}

    override suspend fun doWork(): Result {
        // parseRequest runs outside the try, so a missing or unparseable request throws out of
        // doWork. It is never checked for retry and never reaches handleFailure.
        val request = parseRequest()
        return try {
            performWork(request)
            Result.success()
        } catch (errI: Throwable) {
            var err = errI
            // Unwrap runtime exceptions down to the cause they carry
            while (err is RuntimeException && err.cause != null) {
                // The loop stops at the first error that is not a RuntimeException, or at one with
                // no cause. Only this unwrapped error decides retryability.
                err = err.cause ?: break
            }
            val retryable = when {
                err is IOException -> {
                    Timber.w(err, "[retrying in $this] IOException; will retry")
                    true
                }
                err is CancellationException -> {
                    Timber.w(err, "[retrying in $this] coroutine cancellation; will retry")
                    true
                }
                err is HttpException && err.code() == 429 -> {
                    Timber.w(err, "[retrying in $this] rate limited; will retry")
                    true
                }
                // The range is inclusive, so a code of 600 also retries.
                err is HttpException && err.code() in 500..600 -> {
                    Timber.w(err, "[retrying in $this] HTTP %d; will retry", err.code())
                    true
                }
                else -> false
            }

            if (retryable) {
                Timber.w(errI, "Encountered retriable error while retrying in $this")
                Result.retry()
            } else if (err is HttpException && err.code() == 401) {
                Timber.w(errI, "Logged out while retrying in $this")
                Result.failure()
            } else {
                Timber.e(errI, "Un-retryable exception encountered while retrying in $this")
                // Mark this job as complete
                handleFailure(request, errI)
                // Reporting success after handleFailure keeps WorkManager from running this
                // request again.
                Result.success()
            }
        }
    }

    fun parseRequest(): T {
        val request = inputData.getString("request")
            ?: throw IllegalStateException("no request provided")
        return JsonCodec.fromJson(requestClass, request)
            ?: throw IllegalStateException("Failed to parse request json")
    }

    override fun toString(): String {
        return "${javaClass.simpleName}"
    }
}

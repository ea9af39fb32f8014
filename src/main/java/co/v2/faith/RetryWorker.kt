package co.v2.faith

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.v2.util.JsonCodec
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * [Worker] that handles retries.
 * Inheriting Workers should perform work in [performWork] and perform any cleanup in [handleFailure]
 */
abstract class RetryWorker<T : Any>(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    // Subclasses override it as a property (`override val requestClass`), not as getRequestClass().
    abstract val requestClass: Class<T>

    // The subclasses give the work and cleanup hooks different names; each name falls through
    // to the next, so a subclass overrides the one it uses.
    open fun performWork(request: T) = performRetry(request)

    open fun performRetry(request: T) = performRequest(request)

    open fun performRequest(request: T) = submit(request)

    open fun submit(request: T) = sendFavoritedState(request)

    open fun sendFavoritedState(request: T): Unit = error("$this implements no work hook")

    open fun handleFailure(request: T, error: Throwable) = onRetryFailed(request, error)

    open fun onRetryFailed(request: T, error: Throwable) = onFailure(request, error)

    open fun onFailure(request: T, error: Throwable) = onUnretryableError(request, error)

    open fun onUnretryableError(request: T, error: Throwable) {}

    override fun doWork(): Result {
        // A missing or unparseable request is outside the try, so it propagates from doWork
        // without retry or handleFailure.
        val request = parseRequest()
        return try {
            performWork(request)
            Result.success()
        } catch (errI: Throwable) {
            var err = errI
            // Unwrap runtime exceptions down to the cause they carry
            while (err is RuntimeException && err.cause != null) {
                // The walk ends at a non-RuntimeException or at a RuntimeException with no cause.
                // Retryability is judged on that innermost error, while logging keeps the
                // original.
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
                // The range is inclusive at both ends, so 500 through 600 all retry.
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
                // Success after cleanup means the job is done; failure is only returned for 401.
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

package co.v2.faith

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.v2.util.JsonCodec
import java.io.IOException
import java.util.concurrent.CancellationException
import s.j_2

/**
 * [Worker] that handles retries.
 * Inheriting Workers should perform work in [performWork] and perform any cleanup in [handleFailure]
 */
abstract class RetryWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    abstract val requestClass: Class<*>

    abstract fun performWork(request: Any)

    abstract fun handleFailure(request: Any, error: Throwable)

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
                    v.a.a.n(err, "[retrying in $this] IOException; will retry")
                    true
                }
                err is CancellationException -> {
                    v.a.a.n(err, "[retrying in $this] coroutine cancellation; will retry")
                    true
                }
                err is j_2 && err.a() == 429 -> {
                    v.a.a.n(err, "[retrying in $this] rate limited; will retry")
                    true
                }
                // The range is inclusive at both ends, so 500 through 600 all retry.
                err is j_2 && err.a() in 500..600 -> {
                    v.a.a.n(err, "[retrying in $this] HTTP %d; will retry", err.a())
                    true
                }
                else -> false
            }

            if (retryable) {
                v.a.a.n(errI, "Encountered retriable error while retrying in $this")
                Result.retry()
            } else if (errI is j_2 && errI.a() == 401) {
                v.a.a.n(errI, "Logged out while retrying in $this")
                Result.failure()
            } else {
                v.a.a.e(errI, "Un-retryable exception encountered while retrying in $this")
                // Mark this job as complete
                handleFailure(request, errI)
                // Success after cleanup means the job is done; failure is only returned for 401.
                Result.success()
            }
        }
    }

    fun parseRequest(): Any {
        val data = inputData
        val request = data.getString("request")
            ?: throw IllegalStateException("no request provided")
        return JsonCodec.fromJson(requestClass, request)
            ?: throw IllegalStateException("Failed to parse request json")
    }

    override fun toString(): String {
        return "${javaClass.simpleName}"
    }
}

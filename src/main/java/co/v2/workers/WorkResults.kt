package co.v2.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/** Wraps a worker's error so that its description can be put in the result's output data. */
class ThrowableWrapper(val throwable: Throwable) {
    override fun toString(): String = "${throwable.javaClass.simpleName}: ${throwable.message}"
}

/**
 * Turns an error of a worker step into its result: network errors, rate limiting and server
 * errors retry; anything else fails, with the error's description under [KEY_ERROR].
 */
object WorkResults {
    const val KEY_ERROR = "error"

    fun fromError(
        error: Throwable,
        what: String,
        wrap: (Throwable) -> Any = ::ThrowableWrapper
    ): ListenableWorker.Result {
        val retryable = error is IOException ||
            error is HttpException && (error.code() == 429 || error.code() in 500..600)
        return if (retryable) {
            Timber.w(error, "Retryable error %s", what)
            ListenableWorker.Result.retry()
        } else {
            Timber.e(error, "Error %s", what)
            ListenableWorker.Result.failure(
                Data.Builder().putString(KEY_ERROR, wrap(error).toString()).build()
            )
        }
    }
}

fun failure(error: Throwable, what: String): ListenableWorker.Result = WorkResults.fromError(error, what)

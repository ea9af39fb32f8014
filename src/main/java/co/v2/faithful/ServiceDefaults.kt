package co.v2.faithful

import android.app.job.JobInfo
import com.brivevio.faithful.FaithfulOptions
import retrofit2.HttpException
import java.io.IOException

object ServiceDefaults {
    /** The app's replay job needs a network connection. */
    val defaultOptions: FaithfulOptions = object : FaithfulOptions {
        override val jobId: Int = 0x0FA17
        override val requiredNetworkType: Int = JobInfo.NETWORK_TYPE_ANY
    }
}

/** Errors that are expected while offline or signed out and need no report. */
object ErrorFilters {
    fun isIgnored(error: Throwable, what: String): Boolean =
        error is IOException || error is HttpException && error.code() == 401
}

/*
 * Every public entry point funnels into the Millis overload of schedule. enqueue and enqueueUnique
 * differ only in their defaults: APPEND for an existing unique name, and Backoff(-1), which means
 * no delay. The reified enqueue takes both classes from its type arguments, for example
 * enqueue<Req, MyWorker>(name, req). Each request is tagged and uniquely named with the same name,
 * so it can be found by tag or cancelled by name.
 */
package co.v2.faith

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import co.v2.util.JsonCodec
import co.v2.util.time.Backoff
import co.v2.util.time.Millis
import java.util.concurrent.TimeUnit

/**
 * Enqueues the retry workers as unique one-time work that needs a network connection. The request
 * travels as JSON under [KEY_REQUEST], where [RetryWorker.parseRequest] reads it back. A delay of
 * zero or more postpones the first run and is the base of the exponential backoff; a negative one
 * leaves both to WorkManager's defaults.
 */
object WorkScheduler {
    /**
     * Stored inside each enqueued request, so renaming it leaves already queued work with input
     * the reader no longer finds.
     */
    const val KEY_REQUEST = "request"

    /**
     * Unwraps backoff.delayMillis into Millis and delegates.
     */
    fun <T : Any, W : ListenableWorker> schedule(
        requestClass: Class<T>,
        workerClass: Class<W>,
        name: String,
        request: T,
        backoff: Backoff,
        policy: ExistingWorkPolicy
    ): Operation = schedule(requestClass, workerClass, name, request, Millis(backoff.delayMillis), policy)

    fun <T : Any, W : ListenableWorker> schedule(
        requestClass: Class<T>,
        workerClass: Class<W>,
        name: String,
        request: T,
        backoff: Millis,
        policy: ExistingWorkPolicy
    ): Operation {
        // The request is encoded against requestClass, not its runtime class. WorkManager's Data
        // has a size cap, so build() throws if the JSON is too large.
        val builder = OneTimeWorkRequest.Builder(workerClass)
            .addTag(name)
            .setInputData(Data.Builder().putString(KEY_REQUEST, JsonCodec.toJson(requestClass, request)).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        // Example: 500 ms gives an initial delay of 500 ms and a backoff base of max(500, 10000) =
        // 10000 ms. 30000 ms sets both to 30000 ms. Zero runs at once but still backs off from
        // 10000 ms.
        if (backoff.value >= 0) {
            builder.setInitialDelay(backoff.value, TimeUnit.MILLISECONDS)
            builder.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                maxOf(backoff.value, OneTimeWorkRequest.MIN_BACKOFF_MILLIS),
                TimeUnit.MILLISECONDS
            )
        }
        // The context-free getInstance needs WorkManager to be initialized already, or it throws
        // IllegalStateException.
        @Suppress("DEPRECATION")
        return WorkManager.getInstance().enqueueUniqueWork(name, policy, builder.build())
    }

    /**
     * Same as schedule, with defaults of no delay and APPEND.
     */
    fun <T : Any, W : ListenableWorker> enqueueUnique(
        requestClass: Class<T>,
        workerClass: Class<W>,
        name: String,
        request: T,
        initialDelay: Backoff = Backoff(-1),
        existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.APPEND
    ): Operation = schedule(requestClass, workerClass, name, request, initialDelay, existingWorkPolicy)

    /**
     * Explicit-class form of the reified enqueue below, with no defaults.
     */
    fun <T : Any, W : ListenableWorker> enqueue(
        requestClass: Class<T>,
        workerClass: Class<W>,
        name: String,
        request: T,
        backoff: Backoff,
        policy: ExistingWorkPolicy
    ): Operation = schedule(requestClass, workerClass, name, request, backoff, policy)

    /**
     * Inline and reified, so T and W must be concrete types at the call site.
     */
    inline fun <reified T : Any, reified W : ListenableWorker> enqueue(
        name: String,
        request: T,
        delay: Backoff = Backoff(-1),
        policy: ExistingWorkPolicy = ExistingWorkPolicy.APPEND
    ): Operation = schedule(T::class.java, W::class.java, name, request, delay, policy)

    /** Cancels the unique work [name]. */
    fun cancel(context: Context, name: String): Operation = WorkManager.getInstance(context).cancelUniqueWork(name)
}

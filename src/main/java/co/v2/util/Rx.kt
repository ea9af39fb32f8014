package co.v2.util

import android.content.Context
import androidx.work.Operation
import co.v2.uploads.db.entities.FileUpload
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Subscribes and suspends until the single succeeds; disposing when the coroutine is cancelled. */
suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { cont ->
    val d: Disposable = subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
    cont.invokeOnCancellation { d.dispose() }
}

/** Suspends until the maybe ends; null when it completes empty. */
suspend fun <T : Any> Maybe<T>.await(): T? = suspendCancellableCoroutine { cont ->
    val d: Disposable = subscribe({ cont.resume(it) }, { cont.resumeWithException(it) }, { cont.resume(null) })
    cont.invokeOnCancellation { d.dispose() }
}

suspend fun Completable.await() {
    suspendCancellableCoroutine<Unit> { cont ->
        val d: Disposable = subscribe({ cont.resume(Unit) }, { cont.resumeWithException(it) })
        cont.invokeOnCancellation { d.dispose() }
    }
}

@JvmName("awaitSingle")
suspend fun <T : Any> await(single: Single<T>): T = single.await()

/** The items of this observable as a cold flow; each collection subscribes anew. */
fun <T : Any> Observable<T>.asFlow(): Flow<T> = callbackFlow {
    val d = subscribe({ trySend(it) }, { close(it) }, { close() })
    awaitClose { d.dispose() }
}

fun <T : Any> Observable<T>.toFlow(): Flow<T> = asFlow()

/**
 * Completes when the enqueued work [operation][this] is accepted by WorkManager, logging the
 * outcome under [name] and [id] (with the upload it belongs to, if any).
 */
fun Operation.track(context: Context, id: String, name: String, fileUpload: FileUpload? = null): Completable =
    Completable.fromFuture(result)
        .doOnComplete { Timber.d("Enqueued %s (%s) %s", name, id, fileUpload ?: "") }
        .doOnError { Timber.e(it, "Could not enqueue %s (%s)", name, id) }

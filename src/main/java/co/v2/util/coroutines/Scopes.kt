package co.v2.util.coroutines

import android.view.View
import co.talrolor.R
import co.v2.util.time.Millis
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** A source of a coroutine scope bound to some owner's life (a view, an activity). */
interface ScopeProvider : CoroutineScope

/** Views that run coroutines and take part in the feed's list positioning. */
interface CoroutineScopeHolder {
    /** The offset, in px, the list keeps between the top and the focused item; none by default. */
    fun getPreferredListScrollOffset(): Int = 0
}

/**
 * The view's [ViewScope], made on first use and kept in a tag: its coroutines run on the main
 * thread and are cancelled when the view detaches or its activity is destroyed.
 * @throws IllegalStateException outside an activity (layout preview).
 */
val View.viewScope: CoroutineScope
    get() = getTag(R.id.v2_view_scope) as? ViewScope ?: ViewScope(this).also { setTag(R.id.v2_view_scope, it) }

fun View.viewScope(): CoroutineScope = viewScope

val View.uiScope: CoroutineScope
    get() = viewScope

val View.coroutineScope: CoroutineScope
    get() = viewScope

fun View.scope(): CoroutineScope = viewScope

fun View.launchInView(block: suspend CoroutineScope.() -> Unit): Job = viewScope.launch(block = block)

@JvmName("launchInViewOf")
fun launchInView(view: View, block: suspend CoroutineScope.() -> Unit): Job = view.launchInView(block)

fun View.launchOnView(block: suspend CoroutineScope.() -> Unit): Job = launchInView(block)

/** Runs [block] in the view scope, at once (undispatched) when already on the main thread. */
fun View.launchMainIfNeeded(block: suspend CoroutineScope.() -> Unit): Job =
    viewScope.launch(Dispatchers.Main.immediate, block = block)

/** Suspends for [time] (kotlinx delay, in milliseconds). */
suspend fun delay(time: Millis) = kotlinx.coroutines.delay(time.value)

/** Waits [ms] milliseconds on behalf of [view]; cancelled with the caller's scope. */
suspend fun pause(@Suppress("UNUSED_PARAMETER") view: View, ms: Long) = kotlinx.coroutines.delay(ms)

/** Several coroutines started in one [scope], collected in [jobs] so they can be joined together. */
class CoroutineGroup(val scope: CoroutineScope) {
    val jobs: MutableList<Job> = mutableListOf()
}

object CoroutineRunner {
    /**
     * Launches [block] outside any view; disposing [disposables] (as the activity does on
     * destroy) cancels it.
     */
    fun launch(disposables: CompositeDisposable, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(context, CoroutineStart.DEFAULT, block)
        disposables.add(Disposables.fromAction { job.cancel() })
        return job
    }
}

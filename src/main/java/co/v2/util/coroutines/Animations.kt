package co.v2.util.coroutines

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.Group
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until this view animation ends (or is cancelled); cancelling the coroutine cancels
 * the animation. Replaces the animator's listener.
 */
suspend fun ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) = onAnimationEnd(animation)
        })
        cont.invokeOnCancellation { cancel() }
        start()
    }
}

suspend fun ViewPropertyAnimator.await() = awaitEnd()

suspend fun ViewPropertyAnimator.awaitAnimation() = awaitEnd()

/** Suspends until this view's running property animation (if any) has ended. */
suspend fun View.awaitAnimation() = animate().awaitEnd()

suspend fun ViewPropertyAnimator.suspend() = awaitEnd()

/** Starts this animator and suspends until it ends or is cancelled. */
suspend fun Animator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        addListener(listener)
        cont.invokeOnCancellation { cancel() }
        if (!isStarted) start()
    }
}

/**
 * Starts this view animation now and returns a deferred that completes when it ends; unlike
 * [awaitEnd] it needs no coroutine, so several animations can be started and awaited together.
 */
fun ViewPropertyAnimator.toDeferred(): Deferred<Unit> {
    val done = CompletableDeferred<Unit>()
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            setListener(null)
            done.complete(Unit)
        }

        override fun onAnimationCancel(animation: Animator) = onAnimationEnd(animation)
    })
    done.invokeOnCompletion { if (done.isCancelled) cancel() }
    start()
    return done
}

fun ViewPropertyAnimator.asDeferred(): Deferred<Unit> = toDeferred()

fun ViewPropertyAnimator.animateAsync(): Deferred<Unit> = toDeferred()

fun ViewPropertyAnimator.animationAsync(): Deferred<Unit> = toDeferred()

/**
 * Animates this view, or every view a constraint [Group] refers to, over [duration] ms with the
 * properties [block] sets, and suspends until all have ended.
 */
suspend fun View.suspendApply(duration: Int, block: ViewPropertyAnimator.() -> Unit) {
    val targets: List<View> = if (this is Group) {
        val container = parent as View
        referencedIds.toList().mapNotNull { id -> container.findViewById<View?>(id) }
    } else {
        listOf(this)
    }
    targets.map { it.animate().setDuration(duration.toLong()).apply(block).toDeferred() }.awaitAll()
}

/** Fades and slides the view in from 10% of its height below, suspending until it is in. */
suspend fun View.animateIn() {
    alpha = 0f
    translationY = height * 0.1f
    animate().alpha(1f).translationY(0f).awaitEnd()
}

/** Suspends while the view runs a (legacy) [android.view.animation.Animation]. */
suspend fun View.awaitAnimationEnd() {
    while (animation?.let { it.hasStarted() && !it.hasEnded() } == true) {
        awaitFrame()
    }
}

object CoroutineAnimations {
    fun launchInView(view: View, block: suspend CoroutineScope.() -> Unit): Job = view.launchInView(block)

    fun launch(view: View, block: suspend CoroutineScope.() -> Unit): Job = view.launchInView(block)

    suspend fun awaitAnimation(animator: ViewPropertyAnimator) = animator.awaitEnd()

    fun asDeferred(animator: ViewPropertyAnimator): Deferred<Unit> = animator.toDeferred()

    suspend fun awaitDelay(view: View, ms: Long) = pause(view, ms)

    /** Runs [animator] while the view is attached: started now, cancelled when the view scope ends. */
    fun play(view: View, animator: Animator): Job = view.launchInView { animator.awaitEnd() }
}

/*
 * Replays a stored call by reflection: it finds the class and method by name, gets an instance
 * from the factory, and invokes the method lazily as a Completable.
 */
package com.brivevio.faithful

import androidx.annotation.Keep
import io.reactivex.Completable
import io.reactivex.Single

@Keep
data class RescheduledMethodCall(
    private val className: String,
    private val methodName: String,
    private val args: List<Any?>?
) : Cleanable {

    override fun cleanup() {
        args.clean()
    }

    operator fun invoke(factory: Factory): Completable {
        // Deferred, so lookup and invocation run on each subscription and reflection errors reach
        // the subscriber.
        return Completable.defer {
            @Suppress("UNCHECKED_CAST")
            val clazz = Class.forName(className) as Class<Any>
            val method = clazz.declaredMethods.first { it.name == methodName }
            val instance = factory(clazz)
            val result = if (args == null) {
                method.invoke(instance)
            } else {
                method.invoke(instance, *args.toTypedArray())
            }
            when {
                // A Single's value is dropped, any result besides Single or Completable completes
                // at once, and cleanup runs only on completion, not on error.
                result is Single<*> -> result.ignoreElement()
                result is Completable -> result
                else -> Completable.complete()
            }.doOnComplete { cleanup() }
        }
    }
}

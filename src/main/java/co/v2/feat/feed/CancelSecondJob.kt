/*
 * Cancels the second deferred and always returns null, ignoring its argument.
 */
package co.v2.feat.feed

import kotlinx.coroutines.Deferred

class CancelSecondJob(private val first: Deferred<*>, private val second: Deferred<*>) {
	suspend fun invoke(result: Unit): Any? {
		second.cancel()
		return null
	}
}

/*
 * Cancels the first deferred and returns the given result unchanged.
 */
package co.v2.feat.feed

import kotlinx.coroutines.Deferred

class CancelFirstJob(private val first: Deferred<*>, private val second: Deferred<*>) {
	suspend fun <T> invoke(result: T): T {
		first.cancel()
		return result
	}
}

/*
 * Unfollows userId via repository, then gives handleComplete the result and a block that
 * invalidates pagingSource when it is set.
 */
package app.subscribers

import co.mellaren.app.subscribers.SubscribersFragmentViewModel

suspend fun SubscribersFragmentViewModel.unfollowCoroutine(userId: String) = repository.unfollow(userId).let {
    handleComplete(it) {
        pagingSource?.let { source ->
            source.invalidate()
        }
    }
}

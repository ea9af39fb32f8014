/*
 * Follows a user through the repository, and the block passed to handleComplete invalidates any
 * current paging source so the results reload.
 */
package app.discovery.search.accounts

import co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsViewModel

suspend fun DiscoverySearchAccountsViewModel.followAccount(userId: String) {
    handleComplete(repository.follow(userId)) {
        pagingSource?.invalidate()
    }
}

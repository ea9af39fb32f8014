/*
 * Unfollows userId through followersRepository, then invalidates followersSource, if set, in the
 * block passed to handleComplete.
 */
package app.settings.followers

import co.mellaren.app.settings.followers.SettingsFollowersVm

suspend fun SettingsFollowersVm.unfollow(userId: String) {
    handleComplete(followersRepository.unfollow(userId)) {
        followersSource?.invalidate()
    }
}

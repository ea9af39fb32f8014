/*
 * Follows userId through followersRepository, then invalidates followersSource, if set, in the
 * block passed to handleComplete.
 */
package app.settings.followers

import co.mellaren.app.settings.followers.SettingsFollowersVm

suspend fun SettingsFollowersVm.follow(userId: String) {
    handleComplete(followersRepository.follow(userId)) {
        followersSource?.invalidate()
    }
}

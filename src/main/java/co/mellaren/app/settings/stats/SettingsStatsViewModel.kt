/*
 * Holds the current user's four counters as strings for the stats screen.
 */
package co.mellaren.app.settings.stats

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.firebase.UserSession

class SettingsStatsViewModel(
    private val accountManager: UserSession
) : BaseViewModel() {

    val followers = MutableLiveData<String>()
    val following = MutableLiveData<String>()
    val posts = MutableLiveData<String>()
    val plays = MutableLiveData<String>()

    init {
        // The counts are read once at construction, and nothing updates them after init.
        val user = accountManager.currentUser
        followers.value = user.followerCount.toString()
        following.value = user.followedCount.toString()
        posts.value = user.videoCount.toString()
        plays.value = user.viewCount.toString()
    }
}

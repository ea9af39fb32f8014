/*
 * Sends a drop with a message and an optional festive name to the current creator. If the balance
 * is too low, it opens the shop instead.
 */
package app.video_feed.page

import androidx.lifecycle.viewModelScope
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import kotlinx.coroutines.launch

class SendDropFunction(private val fragment: VideoFeedPageFragment) :
    Function3<Long, String, String?, Unit> {
    override fun invoke(amount: Long, message: String, festiveName: String?) {
        fragment.vm.run {
            // For example, a balance of 50 with an amount of 100 opens the shop. A balance equal
            // to the amount goes ahead.
            if (accountManager.currentUser.balance < amount) {
                onShopClick()
                return
            }
            // With no creator id, nothing is sent.
            creatorId?.let { creatorId ->
                viewModelScope.launch { SendSyroRelJob(this@run, amount, creatorId, message, festiveName).execute() }
            }
        }
    }

}

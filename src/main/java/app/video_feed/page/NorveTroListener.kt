/*
 * Passes the NorveTro view's callbacks to the page fragment. A chosen amount is sent to the
 * current creator, the SyroRel picker opens with its presets, and the outer pager stops taking
 * swipes while the view is being dragged. Each callback reads the view model through the fragment
 * at the moment it runs.
 */
package app.video_feed.page

import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.syrorel.SyroRelPresets
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import co.mellaren.app.view.NorveTroView
import kotlinx.coroutines.launch

class NorveTroListener(private val fragment: VideoFeedPageFragment) :
    NorveTroView.NorveTroListener {
    override fun onSend(amount: Long) {
        // A zero amount sends nothing.
        if (amount == 0L)
            return
        fragment.vm.run {
            // With no creator id, the send is skipped and nothing is launched.
            creatorId?.let { creatorId ->
                viewModelScope.launch { sendDropCoroutine(this@run, amount, creatorId) }
            }
        }
    }

    override fun onStateChanged(active: Boolean) {
        fragment.vm.run {
            prefManager.shouldShowSendDropsToolTip = false
            isNotificationEnabled.value = false
        }
    }

    override fun onOpenSyroRel() {
        fragment.vm.run {
            // The presets are posted as an event for the fragment to act on. The smallest custom
            // amount comes from remote config.
            eventRequests.value = SyroRelPresets(
                carousel = firebaseManager.getSyroRelPresets(),
                balance = accountManager.currentUser.balance,
                minAmount = firebaseManager.remoteConfig
                    .getLong("minimum_custom_drop_amount")
            )
        }
    }

    /**
     * Switching off the parent pager's input while dragging stops one gesture from also changing
     * pages. This relies on the pager being the first child of the parent fragment's root view.
     */
    override fun onDrag(active: Boolean) {
        ((fragment.parentFragment?.view as ViewGroup).children.first() as ViewPager2)
            .isUserInputEnabled = !active
    }

}

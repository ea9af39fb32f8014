/*
 * Displays the video feed in a pager fed by VideoFeedViewModel.videos, and shows the wallet
 * balance from totalVps with a click that calls onWalletClick. setup wires the adapter, the
 * observers and a load-state listener. That listener toggles the empty view and, once items exist,
 * restores the page kept in vm.scrollPosition. onDestroyView writes the current page back there,
 * so the position survives the view being recreated while the view model lives.
 */
package co.mellaren.app.video_feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import app.feed.FeedAdapter
import app.feed.VideoFeedFragmentBase
import app.video_feed.page.PlaybackStateListener
import app.ui.util.onClick
import app.ui.util.setVisibleIf
import co.mellaren.R
import app.ui.binding.PagerContainerBinding as ClVideoFeedFragmentBinding

class VideoFeedFragment : VideoFeedFragmentBase<ClVideoFeedFragmentBinding>(), PlaybackStateListener {

    override val vm: VideoFeedViewModel by viewModels()

    /**
     * When isShown is true, swiping between pages is turned off, and false turns it back on.
     */
    override fun onPlayingChanged(isShown: Boolean) {
        binding.pager.isUserInputEnabled = !isShown
    }


    private lateinit var videosRecyclerAdapter: FeedAdapter
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClVideoFeedFragmentBinding =
        ClVideoFeedFragmentBinding::inflate

    /**
     * Saving the current page here lets the load-state listener return to it after the view is
     * recreated.
     */
    override fun onDestroyView() {
        vm.scrollPosition = binding.pager.currentItem
        super.onDestroyView()
    }

    override fun setup() {
        videosRecyclerAdapter = FeedAdapter(this)
        binding.pager.apply {
            // Keeps three pages on each side of the current one built, so neighbouring videos are
            // ready when the user swipes.
            offscreenPageLimit = 3
            adapter = videosRecyclerAdapter
        }

        val walletBalance = binding.videoFeedWalletBalance
        vm.totalVps.observe {
            walletBalance.text = it
        }


        binding.walletContainer.onClick {
            vm.onWalletClick()
        }

        vm.videos.observe {
            videosRecyclerAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        val emptyView = binding.emptyView
        // The empty view shows only when the list has no items, appending has reached its end and
        // the source refresh is idle. During a refresh, or while more pages may follow, it stays
        // hidden.
        videosRecyclerAdapter.addLoadStateListener { loadStates ->
            emptyView.setVisibleIf(
                videosRecyclerAdapter.itemCount == 0 && loadStates.append.endOfPaginationReached && loadStates.source.refresh is LoadState.NotLoading
            )
            if (videosRecyclerAdapter.itemCount > 0) {
                // The saved position is read and cleared together so it is applied only once, and
                // later load-state updates such as appends do not jump the pager back.
                val scrollPosition = vm.scrollPosition
                vm.scrollPosition = null
                // Restore the page that was shown before the view was destroyed
                scrollPosition?.let { pos ->
                    binding.pager.setCurrentItem(pos, false)
                }
            }

        }
    }
}

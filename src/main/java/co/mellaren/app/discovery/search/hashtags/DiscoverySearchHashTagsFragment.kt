/*
 * Shows a pull-to-refresh, paged list of hashtags for a search keyword and opens the video feed
 * when an item is tapped. The activity-scoped view model owns the keyword and paging stream. setup
 * wires the list, spinner and observers, then searches with the navigation argument when one
 * exists.
 */
package co.mellaren.app.discovery.search.hashtags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.discovery.search.accounts.AccountActionListener
import app.discovery.search.hashtags.adapter.HashTagListAdapter
import app.discovery.search.hashtags.DiscoverySearchHashTagsFragmentArgs
import app.ui.util.safeNavigate
import app.base.BaseFragment
import app.ActionToVideoFeedFragment
import co.mellaren.R
import co.mellaren.app.video_feed.model.VideoFeedType
import app.ui.binding.RefreshFrameBinding as ClDiscoverySearchPageFragmentBinding

class DiscoverySearchHashTagsFragment : BaseFragment<ClDiscoverySearchPageFragmentBinding>(), AccountActionListener {

    override val vm: DiscoverySearchHashTagsViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClDiscoverySearchPageFragmentBinding =
        ClDiscoverySearchPageFragmentBinding::inflate

    /**
     * A tap passes the loaded videos and tapped index; only their ids go into the static feed,
     * which the feedType observer turns into navigation.
     */
    private val adapter = HashTagListAdapter{ videos, index ->
        vm.feedType.value = VideoFeedType.StaticFeed(videos.map{ it.id }, index)
    }

    private val args: DiscoverySearchHashTagsFragmentArgs by navArgs()

    /**
     * The spinner follows only the refresh state, so appending pages never shows it.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        binding.refreshLayout.isRefreshing = it.refresh == LoadState.Loading
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so the listener writing to the binding
        // must be detached.
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun follow(keyword: String) {
        vm.search(keyword)
    }

    override fun setup() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@DiscoverySearchHashTagsFragment.adapter
        }

        binding.refreshLayout.apply {
            setOnRefreshListener{ adapter.refresh() }
        }

        adapter.addLoadStateListener(loadStateListener)

        // Tying submission to the view lifecycle stops collection once the view is destroyed.
        observe(vm.pagingData){ adapter.submitData(viewLifecycleOwner.lifecycle, it) }

        observe(vm.feedType){ feedType ->
            val action = ActionToVideoFeedFragment(feedType, null)
            requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController().safeNavigate(action)
        }

        val keyword = args.keyword

        // Without an argument the list keeps the view model's current keyword, initially empty.
        if(keyword != null){
            vm.search(keyword)
        }
    }

}

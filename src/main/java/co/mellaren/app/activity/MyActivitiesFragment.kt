/*
 * Shows the user's activity list as paged data and turns list actions into view-model events that
 * drive navigation. Taps on adapter items set LiveData values on the view model, or launch
 * coroutines in its scope. `setup` observes those values and navigates, and it registers
 * load-state listeners that control the refresh spinner and the empty and error views. Those
 * listeners are also kept in a list so `onDestroyView` can detach them from the adapter. Because
 * the adapter belongs to the fragment rather than to its view, it outlives each view.
 */
package co.mellaren.app.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ActionToHuddle
import app.ActionToProfileFragment
import app.ActionToVideoFeedFragment
import app.activity.ActivitiesSeenCoroutine
import app.activity.FeedAction
import app.activity.FollowCoroutine
import app.activity.MyActivitiesAdapter
import app.activity.MyActivitiesBackListener
import app.activity.MyActivitiesFragmentBase
import app.ui.util.navigateTo
import app.ui.util.navigateToId
import app.ui.util.setGone
import app.ui.util.setOnClick
import app.ui.util.setVisible
import app.ui.util.setVisibleIf
import co.mellaren.databinding.ClMyActivitiesFragmentBinding
import co.mellaren.R
import co.mellaren.app.video_feed.model.VideoFeedType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyActivitiesFragment : MyActivitiesFragmentBase<ClMyActivitiesFragmentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClMyActivitiesFragmentBinding
        get() = ViewBindingInflater

    private val vmLazy by viewModels<MyActivitiesViewModel>()
    override val vm: MyActivitiesViewModel get() = vmLazy

    /**
     * `vm` is read only when an action fires, not while the field is built. Each action becomes a
     * view-model event that an observer in `setup` handles: profile and video taps set
     * `searchQueryEvents` and `messageEvents`, `None` sets `refreshEvents`, which opens chat, and
     * `FollowUser` launches `FollowCoroutine`.
     */
    val pagingAdapter = MyActivitiesAdapter { action ->
        with (vm) {
            when (action) {
                is FeedAction.FollowUser -> viewModelScope.launch(block = FollowCoroutine(this, action.userId))
                is FeedAction.OpenProfile -> searchQueryEvents.value = action.userId
                is FeedAction.OpenVideo -> messageEvents.value = action.videoId
                is FeedAction.None -> refreshEvents.setUnitValue()
                is FeedAction.OpenHuddle -> huddleEvents.value = action.huddle
            }
        }
    }

    /**
     * Without this record, each call of `setup` would add another pair of listeners to the same
     * long-lived adapter.
     */
    private val loadStateListeners = mutableListOf<(CombinedLoadStates) -> Unit>()

    override fun setup() {

        binding.myActivitiesRefreshLayout.apply {
            // Pulling to refresh only asks the adapter to reload. The spinner is cleared by the
            // loading-state observer or by the load-state listener further down.
            setOnRefreshListener {
                pagingAdapter.refresh()
            }
        }

        binding.myActivitiesToolbar.apply {
            setNavigationOnClickListener(MyActivitiesBackListener(this@MyActivitiesFragment))
        }

        binding.myActivitiesHelpIcon.setOnClick {
            openChat()
        }
        binding.myActivitiesUnseenMessagesView.setOnClick {
            openChat()
        }
        binding.myActivitiesUnseenClose.setOnClick {
            binding.myActivitiesUnseenMessagesView.setGone()
        }

        // This observer only switches the spinner off and never turns it on.
        observe(vm.loadingState) { loading ->
            if(!loading) binding.myActivitiesRefreshLayout.isRefreshing = false
        }

        binding.myActivitiesRecyclerView.apply {
            adapter = pagingAdapter
            itemAnimator = null
        }

        // Shows the empty view once refresh is not loading and no items are bound; for example,
        // refresh `NotLoading` with 0 items shows it.
        addTrackedLoadStateListener { loadState ->
            binding.myActivitiesEmptyState.setVisibleIf(loadState.refresh != LoadState.Loading
                    && pagingAdapter.itemCount == 0)
        }

        // Passing the view's lifecycle ties the submission to this view, so it stops when the view
        // is destroyed.
        observe(vm.pagingData) { pagingData ->
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        // A count of 3 shows the banner with 3 formatted into the string; 0 or a negative count
        // hides it.
        observe(vm.unreadCount) { count ->
            if (count > 0) {
                binding.myActivitiesUnseenMessagesView.setVisible()
                binding.myActivitiesUnseenMessagesText.text = getString(R.string.my_activities_notification, count)
            } else {
                binding.myActivitiesUnseenMessagesView.setGone()
            }
        }

        observe(vm.searchQueryEvents) { userId ->
            navigateTo(findNavController(), ActionToProfileFragment(userId, null))
        }

        // A single video id is wrapped in a one-item static feed.
        observe(vm.messageEvents) { videoId ->
            val videoFeed = VideoFeedType.StaticFeed(listOf(videoId), null)
            navigateTo(findNavController(), ActionToVideoFeedFragment(videoFeed, null))
        }

        observe(vm.refreshEvents) {
            openChat()
        }

        observe(vm.huddleEvents) { huddle ->
            navigateTo(findNavController(), ActionToHuddle(huddle))
        }

        // The spinner is left alone when a refresh runs while items are already shown, so an
        // invalidation from `onResume` over 5 items shows no spinner. A refresh over 0 items shows
        // it, and any other refresh state hides it. The empty view needs 0 items, the end of
        // pagination on append, and a source append that is not loading. The error view needs 0
        // items and a failed refresh.
        addTrackedLoadStateListener { loadState ->
            if (loadState.refresh != LoadState.Loading || pagingAdapter.itemCount == 0) {
                binding.myActivitiesRefreshLayout.isRefreshing = loadState.refresh == LoadState.Loading
            }

            binding.myActivitiesEmptyState.setVisibleIf(pagingAdapter.itemCount == 0
                    && loadState.append.endOfPaginationReached
                    && loadState.source.append is LoadState.NotLoading)

            binding.myActivitiesErrorState.setVisibleIf(pagingAdapter.itemCount == 0
                    && loadState.refresh is LoadState.Error)
        }
    }

    override fun onResume() {
        super.onResume()
        vm.apply {
            // Every resume launches `ActivitiesSeenCoroutine` and, when a paging coordinator
            // exists, invalidates it so the list reloads.
            viewModelScope.launch(block = ActivitiesSeenCoroutine(this))
            pagingCoordinator?.invalidate()
        }
    }

    /**
     * Each listener is stored before it is attached, so `onDestroyView` can remove exactly the
     * ones added here.
     */
    private fun addTrackedLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        loadStateListeners += listener
        pagingAdapter.addLoadStateListener(listener)
    }

    /**
     * Shared by the help icon, the unseen-messages banner and `refreshEvents`.
     */
    fun openChat() = navigateToId(findNavController(), R.id.zopim_dest)

    override fun onDestroyView() {
        // Listeners are detached before the view is torn down so they stop touching the binding,
        // and the list is emptied for the next view.
        loadStateListeners.forEach { pagingAdapter.removeLoadStateListener(it) }
        loadStateListeners.clear()
        super.onDestroyView()
    }

    companion object {
        const val defaultPage = 0

        fun bindingOf(fragment: MyActivitiesFragment) = fragment.binding
    }
}

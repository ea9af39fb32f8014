/*
 * Shows the user's chats as a paged list and turns taps into navigation. Item and participant taps
 * do not navigate directly: they post IDs into the view model's one-shot events, and the observers
 * registered in setup perform the navigation. A load-state listener drives the pull-to-refresh
 * spinner and the empty label, and it is removed when the view is destroyed. Each resume
 * invalidates the current paging source, so the list reloads from the first page.
 */
package co.mellaren.app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ActionToProfileFragment
import app.ui.binding.AvatarListBinding
import app.chat.ids.ChatAndParticipantIds
import app.chat.list.inject.ChatListAdapter
import app.chat.list.inject.ChatListBackClickListener
import app.chat.list.inject.ChatListFragmentBase
import app.chat.list.inject.ChatListRefreshListener
import app.chat.list.inject.ChatListToMessagesAction
import app.ui.util.navigateTo
import app.ui.util.safeNavigate
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import co.mellaren.R

class ChatListFragment : ChatListFragmentBase<AvatarListBinding>() {
    companion object {
        /**
         * An item count of zero means the adapter has nothing to show yet.
         */
        const val INITIAL_COUNT = 0
    }
    override val vm: ChatListViewModel by viewModels()
    /**
     * The adapter belongs to the fragment, not the view, so it outlives each recreated view; its
     * click callbacks only write to view model events.
     */
    private val adapter = ChatListAdapter(onItemClick = {
        vm.chatOpenRequests.value = ChatAndParticipantIds(it.chatId, it.participantId)
    }, onParticipantClick = {
        vm.profileRequests.value = it.participantId
    })

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AvatarListBinding
        get() = AvatarListBinding::inflate

    override fun onResume() {
        super.onResume()
        // Invalidating makes the Pager build a fresh source and reload; it is null until the first
        // source is created.
        vm.chatDataSource?.invalidate()
    }

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener(ChatListBackClickListener(this))
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChatListFragment.adapter
            itemAnimator = null
        }

        val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh != LoadState.Loading || adapter.itemCount == INITIAL_COUNT) {
                binding.refreshLayout.isRefreshing = loadState.refresh == LoadState.Loading
            }

            // Empty label only once paging has finished without any items
            binding.chatListEmptyLabel.setVisibleIf(loadState.source.append is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1)
        }
        adapter.addLoadStateListener(loadStateListener)
        // The adapter outlives the view, so without this removal the listener would keep touching
        // an old binding after the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adapter.removeLoadStateListener(loadStateListener)
        })

        binding.refreshLayout.setOnRefreshListener(ChatListRefreshListener(vm))

        binding.avatarImage.setOnClick {
            findNavController().safeNavigate(R.id.to_messages_settings)
        }

        observe(vm.chatPagingData) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        observe(vm.chatOpenRequests) {
            findNavController().safeNavigate(ChatListToMessagesAction(it.chatId, it.participantId))
        }

        observe(vm.profileRequests) {
            findNavController().navigateTo(ActionToProfileFragment(it, null))
        }
    }
}

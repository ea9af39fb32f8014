/*
 * Shows a searchable, paged list of accounts; tapping a row asks ChatCreateViewModel to create a
 * chat, and its startChatRequests event then navigates to messages with the returned chat and
 * participant ids. Paged data, navigation and share text all arrive through observe on the view
 * model. One load-state listener drives the refresh spinner and the empty view. The adapter is a
 * fragment field, so it outlives each view, which is why the listener is added in setup and
 * removed in onDestroyView.
 */
package co.mellaren.app.chat.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.create.ChatCreateNavigateUpListener
import app.chat.create.ChatCreateToMessagesAction
import app.chat.create.InjectableChatCreateFragment
import app.accounts.list.AccountListAdapter
import app.ui.binding.SearchListBinding
import app.ui.util.navigateSafe
import app.ui.util.onClick
import app.ui.util.setSearchKeywordHandler
import app.ui.util.setVisible
import app.ui.util.shareText

class ChatCreateFragment : InjectableChatCreateFragment<SearchListBinding>() {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SearchListBinding
		get() = SearchListBinding::inflate

	override val vm: ChatCreateViewModel by viewModels()

	/**
	 * The first callback forwards the tapped id to createChat; the second ignores both of its
	 * arguments.
	 */
	private val adapter = AccountListAdapter(
		{ followerId -> vm.createChat(followerId) },
		{ _, _ -> }
	)

	/**
	 * Keeps the exact lambda instance, because removeLoadStateListener needs the same object that
	 * was added.
	 */
	private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

	override fun setup() = with(binding) {
		recyclerView.layoutManager = LinearLayoutManager(context)
		recyclerView.adapter = adapter
		// For example, while the refresh is Loading the spinner shows, and after a finished append
		// with zero items the empty container appears.
		val listener: (CombinedLoadStates) -> Unit = {
			refreshLayout.isRefreshing = it.refresh is LoadState.Loading
			// The empty state is shown only once loading has finished without any rows
			chatCreateEmptyContainer.setVisible(
				it.source.append is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1
			)
		}
		loadStateListener = listener
		adapter.addLoadStateListener(listener)
		toolbar.setNavigationOnClickListener(ChatCreateNavigateUpListener(this@ChatCreateFragment))
		// A swipe calls adapter.refresh, which reloads the list from the pager.
		refreshLayout.setOnRefreshListener(adapter::refresh)
		searchView.field.setSearchKeywordHandler(vm::search)

		// submitData is bound to the view lifecycle, so submission stops when the view is
		// destroyed.
		observe(vm.pagingData) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
		observe(vm.startChatRequests) { ids ->
			findNavController().navigateSafe(ChatCreateToMessagesAction(ids.chatId, ids.participantId))
		}
		emptyText.onClick(vm::shareProfile)
		observe(vm.shareMessages, requireContext()::shareText)
	}

	override fun onDestroyView() {
		// Removes the listener before super so it no longer touches this view's binding, and the
		// next setup does not stack a second one.
		loadStateListener?.let(adapter::removeLoadStateListener)
		loadStateListener = null
		super.onDestroyView()
	}

	companion object {

		const val REQUEST_CODE = 0
	}
}

/*
 * Provides paged followers of the current user, filtered by a search keyword and mapped for
 * display, plus two single-fire events for the fragment. The pager factory reads searchKeyword
 * each time it builds a source and stores that source, so search can invalidate it and make the
 * pager call the factory again. createChat and shareProfile run their continuations in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package co.mellaren.app.chat.create

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import co.mellaren.apollo.ApolloService
import app.base.BaseViewModel
import app.chat.create.FollowersUserMapper
import app.chat.create.createChatContinuation
import app.chat.create.shareProfileContinuation
import app.chat.ids.ChatAndParticipantIds
import app.ui.util.SingleLiveEvent
import app.firebase.UserSession
import app.interactors.ChatCreateInteractor
import app.interactors.UserDeepLinkInteractor
import app.paging.FollowersPagingSource
import kotlinx.coroutines.launch

class ChatCreateViewModel(
	val apolloService: ApolloService,
	val accountManager: UserSession
) : BaseViewModel() {

	var relationRepository = ChatCreateInteractor(apolloService)
	val chatRepository = UserDeepLinkInteractor(apolloService)

	val startChatRequests = SingleLiveEvent<ChatAndParticipantIds>()
	val shareMessages = SingleLiveEvent<String>()

	var searchKeyword = ""

	/**
	 * The most recent source built by the factory; it is null until the first load.
	 */
	private var source: FollowersPagingSource? = null

	/**
	 * Page size 15 with placeholders; the same 15 is passed to the source.
	 */
	private val pager = Pager(
		config = PagingConfig(
			pageSize = 15,
			enablePlaceholders = true
		),
		pagingSourceFactory = {
			FollowersPagingSource(
				apolloService,
				15,
				accountManager.currentUser.id,
				search = searchKeyword
			).also { source = it }
		}
	)

	/**
	 * Caching happens in viewModelScope before mapping, so each emission of cached pages is mapped
	 * again.
	 */
	val pagingData = pager
		.liveData
		.cachedIn(viewModelScope)
		.map { pagingData -> pagingData.map { user -> FollowersUserMapper(user) } }

	fun createChat(followerId: String) {
		viewModelScope.launch {
			createChatContinuation(this@ChatCreateViewModel, followerId)
		}
	}

	fun search(keyword: String) {
		// An unchanged keyword does nothing. For example, "ann" then "anna" stores "anna" and
		// invalidates, and the factory builds a source searching "anna".
		if (searchKeyword != keyword) {
			searchKeyword = keyword
			// Invalidating the current source makes the pager reload with the new keyword
			source?.invalidate()
		}
	}

	fun shareProfile() {
		viewModelScope.launch {
			shareProfileContinuation(this@ChatCreateViewModel)
		}
	}
}

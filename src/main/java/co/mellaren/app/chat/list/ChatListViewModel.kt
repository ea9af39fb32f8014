/*
 * Exposes the user's chats as paged rows, plus two one-shot events that carry chat-open and
 * profile requests from the list to its fragment. The Pager loads 15 chats per page and records
 * each paging source it creates, so the fragment can invalidate it. The loaded pages are cached in
 * viewModelScope and then mapped to rows.
 */
package co.mellaren.app.chat.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.firebase.UserSession
import app.paging.MyChatsPagingSource
import app.interactors.MyChatsRepository
import app.base.BaseViewModel
import app.chat.ids.ChatAndParticipantIds
import app.chat.list.inject.ChatItemMapper
import app.chat.model.ChatRow
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.Chat
import javax.inject.Inject

class ChatListViewModel @Inject constructor(private val apolloService: ApolloService, private val accountManager: UserSession) : BaseViewModel() {
    private val chatRepository = MyChatsRepository(apolloService, accountManager)
    /**
     * Holds the most recent source only; it is replaced on every invalidation.
     */
    var chatDataSource: MyChatsPagingSource? = null
    val chatOpenRequests = SingleLiveEvent<ChatAndParticipantIds>()
    val profileRequests = SingleLiveEvent<String>()

    private val chatPager: Pager<String, Chat> = Pager(
            PagingConfig(pageSize = 15, enablePlaceholders = true), null) {
        // This factory runs again after each invalidate, which is why the reference is refreshed
        // here.
        MyChatsPagingSource(chatRepository, viewModelScope).also { chatDataSource = it }
    }

    /**
     * Caching happens before mapping, so the cached pages hold Chat and the mapping to ChatRow
     * runs again on each emission.
     */
    val chatPagingData: LiveData<PagingData<ChatRow>> = Transformations.map(
            chatPager.liveData.cachedIn(viewModelScope)) { pagingData ->
        pagingData.map { ChatItemMapper(it) }
    }
}

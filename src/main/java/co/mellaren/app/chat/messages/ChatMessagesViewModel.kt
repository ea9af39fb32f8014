/*
 * Backs one chat screen: it reads the chat and participant ids from saved state, pages the chat's
 * messages into display rows, loads the participant's header once and marks the chat as seen. The
 * Pager factory records each new MessagesPagingSource in pagingSource, so sendMessage can
 * invalidate the current source after a successful send and force a reload. The screen observes
 * the LiveData and SingleLiveEvent fields for header data, one-off commands and the paged rows.
 */
package co.mellaren.app.chat.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import app.firebase.UserSession
import app.interactors.BlockChatInteractor
import app.interactors.DeleteChatInteractor
import app.interactors.GetUserProfileInteractor
import app.interactors.MarkMessagesAsSeenInteractor
import app.interactors.ReportChatInteractor
import app.interactors.SendMessageInteractor
import app.paging.MessagesPagingSource
import app.base.BaseViewModel
import app.chat.messages.inject.MessagesMappingCoroutine
import app.chat.report.model.MessageRow
import app.chat.report.model.UserHeader
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.Message
import kotlinx.coroutines.launch

class ChatMessagesViewModel(
    private val apolloService: ApolloService,
    val accountManager: UserSession,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the most recent source built by the pager factory; it is null until the pager first
     * loads and is replaced each time invalidation makes the pager build a new one.
     */
    private var pagingSource: MessagesPagingSource? = null
    private var isFollower: Boolean? = null

    private val messageRepository: SendMessageInteractor =
        SendMessageInteractor(apolloService)

    private val participantRepository: GetUserProfileInteractor =
        GetUserProfileInteractor(apolloService)

    val conversationRepository: ReportChatInteractor =
        ReportChatInteractor(apolloService)

    val userRepository: DeleteChatInteractor =
        DeleteChatInteractor(apolloService)

    val followRepository: BlockChatInteractor =
        BlockChatInteractor(apolloService)

    private val readStatusRepository: MarkMessagesAsSeenInteractor =
        MarkMessagesAsSeenInteractor(apolloService)

    val userState: MutableLiveData<UserHeader?> = MutableLiveData()

    val refreshTrigger: SingleLiveEvent<Unit?> = SingleLiveEvent()

    val clearInputTrigger: SingleLiveEvent<Unit?> = SingleLiveEvent()

    val participantIdEvent: SingleLiveEvent<String?> = SingleLiveEvent()

    val mutableParticipants: SingleLiveEvent<List<String?>?> = SingleLiveEvent()
    val participants: LiveData<List<String?>?> = mutableParticipants

    val errorTrigger: SingleLiveEvent<Unit?> = SingleLiveEvent()

    val videoFeedTypeState: SingleLiveEvent<VideoFeedType?> = SingleLiveEvent()

    /**
     * Both ids must be present in saved state; the !! throws at construction if either is missing.
     */
    val chatId: String = savedStateHandle.get<String>("chatId")!!
    private val participantId: String = savedStateHandle.get<String>("participantId")!!

    /**
     * Pages of 15 messages keyed by String; the factory runs again after every invalidate, so
     * pagingSource tracks the source in use.
     */
    val messagePager: Pager<String, Message> = Pager(
        PagingConfig(pageSize = 15, enablePlaceholders = true),
        null,
        {
            MessagesPagingSource(
                apolloService, chatId, viewModelScope
            ).also {
                this.pagingSource = it
            }
        }
    )

    /**
     * cachedIn keeps loaded pages in viewModelScope so a resubscribing screen gets them without
     * refetching; each Message is then turned into a MessageRow through MessagesMappingCoroutine,
     * which is given this view model.
     */
    val messages: LiveData<PagingData<MessageRow>> =
        Transformations.map(messagePager.liveData.cachedIn(viewModelScope)) { pagingData ->
            pagingData.map { message ->
                MessagesMappingCoroutine(this, message)
            }
        }

    init {
        viewModelScope.launch {
            val response = participantRepository.getUserProfile(participantId)

            // Only the header update is gated on success; a null displayName becomes an empty
            // string.
            response.handleSuccess {
                isFollower = it.isFollower
                userState.value = UserHeader(
                    photoUrl = it.photo,
                    username = it.username,
                    displayName = it.displayName.orEmpty(),
                    isSubscriber = it.isSubscriber
                )
            }

            // Runs after the profile call returns and sits outside the success block.
            readStatusRepository.markAsSeen(chatId)
        }
    }

    /**
     * Emits participantId when the row is null or not from the current user; a row with isMe true
     * emits nothing.
     */
    fun handleSubscriptionStatus(messageRow: MessageRow?) {
        if (messageRow?.isMe != true) {
            participantIdEvent.setValue(participantId)
        }
    }

    fun sendMessage(message: String) {
        viewModelScope.launch {
            val response = messageRepository.send(
                chatId = chatId,
                message = message,
            )

            response.handleSuccess {
                pagingSource?.invalidate()
            }
        }

        // Runs right after launch returns, so the input clears before the send finishes and also
        // when it fails; on success the invalidate reloads the list, unless no source has been
        // built yet.
        clearInputTrigger.setUnitValue()
    }
}

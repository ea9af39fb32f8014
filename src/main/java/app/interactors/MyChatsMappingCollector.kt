/*
 * Turns each untyped upstream result into a MyChats result and forwards it downstream, one output
 * per input. A success payload is read as MyChatsQuery data, and each edge becomes a domain Chat
 * paired with the other participant. An error passes through with its exception.
 */
package app.interactors

import co.mellaren.apollo.chat.MyChatsQuery
import app.apollo.parseInstant
import co.mellaren.core.models.Chat
import co.mellaren.core.models.MyChats
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asMessage
import co.mellaren.core.models.toPageInfo
import kotlinx.coroutines.flow.FlowCollector

class MyChatsMappingCollector(
    private val downstream: FlowCollector<ResultWrapper<MyChats>>,
    private val repository: MyChatsRepository
) : FlowCollector<ResultWrapper<*>> {

    override suspend fun emit(value: ResultWrapper<*>) {
        // The success payload is cast to MyChatsQuery.Data, so any other payload type throws
        // ClassCastException; if there are no edges, the chat list is empty.
        val mappedResult = when (value) {
            is ResultWrapper.Success -> {
                // We use the data of this emission
                val data = value.data as MyChatsQuery.Data
                // MAPPING: ResponseFragment -> DomainModel
                val chats = data.myChats.edges?.mapNotNull { edge ->
                    val messages = edge.node?.fragments?.chatStub?.messages?.edges
                        ?.mapNotNull { it.node?.fragments?.messageStub?.asMessage() }

                    val chatStub = edge.node?.fragments?.chatStub
                    // The other participant: the first one that is not the current user
                    val participantNode = chatStub?.participants?.edges
                        ?.firstOrNull {
                            // Picks the first participant whose id differs from the current
                            // user's; if every participant is the current user, none is found.
                            it.node?.fragments?.userStub?.id != repository.accountManager.currentUser.id
                        }
                        ?.node
                    val userStub = participantNode?.fragments?.userStub

                    // An edge with no chat stub or no other participant is dropped by mapNotNull
                    // instead of failing the whole result.
                    if (chatStub != null && userStub != null) {
                        Chat(
                            chatStub.id.toString(),
                            userStub.id as String,
                            userStub.photo,
                            userStub.username,
                            messages,
                            parseInstant(chatStub.createdAt.toString()),
                            chatStub.unseenMessagesCount,
                            userStub.isSubscriber
                        )
                    } else {
                        null
                    }
                } ?: emptyList()
                // Page info comes straight from the response, so it describes the server page even
                // when edges were dropped.
                val pageInfo = data.myChats.pageInfo.fragments.fullPageInfo.toPageInfo()
                ResultWrapper.Success(
                    MyChats(
                        chats = chats,
                        pageInfo = pageInfo
                    )
                )
            }

            is ResultWrapper.Error -> ResultWrapper.Error(value.exception)
        }
        downstream.emit(mappedResult)
    }
}

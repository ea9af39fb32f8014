/*
 * Sends funds to a user through a GraphQL mutation, then patches the local Apollo cache so the
 * chat tied to the transfer shows first in the cached chat list. The amount is sent as a string,
 * and any reference is typed as VIDEO. A missing reference or purpose becomes Optional.Absent.
 * After a successful transfer that carries a chat, the transfer is passed to
 * UserTransferCacheUpdater and an archived chat is unarchived on the server. The chat edge is then
 * written at the head of the cached MyChatsQuery result. Errors from the transfer or the unarchive
 * return early, while a failed cache read or write does not fail the call.
 */
package app.interactors

import android.util.Log
import app.user.cache.UserTransferCacheUpdater
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.chat.UnarchiveChatMutation
import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.UserTransferReferenceInput
import co.mellaren.apollo.type.UserTransferReferenceType
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.awaitResult

class SyroRelInteractor(
    val apolloService: ApolloService,
) {

    suspend fun send(
        amount: Long,
        userId: String,
        message: String,
        purpose: String?,
        reference: String?,
    ): ResultWrapper<Unit> {

        val transferResult = apolloService.client
                .mutation(
                    TransferFundsMutation(
                        amount.toString(),
                        userId,
                        reference?.let {
                            Optional.Present(
                                UserTransferReferenceInput(
                                    it,
                                    UserTransferReferenceType.VIDEO
                                )
                            )
                        } ?: Optional.Absent,
                        Optional.Present(message),
                        purpose?.let { Optional.Present(it) } ?: Optional.Absent,
                    )
                ).awaitResult()

        // The when covers both ResultWrapper cases, so an Error goes straight back to the caller
        // before any cache is touched.
        val transfer = when (transferResult) {
            is ResultWrapper.Success -> transferResult.data.transferFunds.transfer
            is ResultWrapper.Error -> return transferResult
        }

        // A transfer without a chat has nothing to place in the chat list, so the call succeeds
        // here and the transfer cache is not updated either.
        var chatStub = transfer.chat?.fragments?.chatStub ?: return ResultWrapper.Success(Unit)

        UserTransferCacheUpdater(apolloService).updateTransfers(transfer)

        if (chatStub.archivedAt != null) {
            val unarchiveResult =
                apolloService.client.mutation(UnarchiveChatMutation(chatStub.id)).awaitResult()
            // An unarchive failure is returned as an error even though the funds were already
            // sent.
            if (unarchiveResult is ResultWrapper.Error) return unarchiveResult
            // Clearing archivedAt locally lets the cached chat match the server without a refetch.
            chatStub = chatStub.copy(archivedAt = null)
        }

        // The cursor is null because the edge is built locally, and the node typename is taken
        // from the Chat class name.
        val edge = MyChatsQuery.Edge(
            null,
            MyChatsQuery.Node(
                Chat::class.java.simpleName,
                MyChatsQuery.Node.Fragments(chatStub),
            ),
        )

        // A cache miss or cache error leaves an empty list to start from
        val cached = (
            try {
                // Reading and writing use the same query variables, so both reach the same cache
                // entry.
                apolloService.client.apolloStore.readOperation(MyChatsQuery(Optional.Present(15)))
            } catch (e: ApolloException) {
                null
            }
            )
        val edges = cached
            ?.myChats
            ?.edges
            ?.toMutableList()
            ?: ArrayList()

        // Move the chat to the top of the cached chat list
        edges.removeIf(ChatEdgeMatcher(edge))
        edges.add(0, edge)

        // The cached page info is kept; only without a cached list is it written with nulls.
        val data = MyChatsQuery.Data(
            MyChatsQuery.MyChats(
                cached?.myChats?.pageInfo ?: MyChatsQuery.PageInfo(
                    PageInfo::class.java.simpleName,
                    MyChatsQuery.PageInfo.Fragments(FullPageInfo(null, null, null, null))
                ),
                edges,
            )
        )

        try {
            apolloService.client.apolloStore.writeOperation(MyChatsQuery(Optional.Present(15)), data)
        } catch (e: ApolloException) {
            // A failed write is only logged, and success is still returned because the transfer
            // already went through.
            Log.e(javaClass.simpleName, e.toString())
        }

        return ResultWrapper.Success(Unit)

    }
}

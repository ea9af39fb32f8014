/*
 * Loads a chat's messages forward page by page, mapping each result of a network-only watched
 * Apollo query into a Paging LoadResult. createFlow builds the query from params.key, the chat id
 * and a page size of 15. MessagesFlow passes each emission through MessagesMapper, which produces
 * a Page of Message on success and a LoadResult.Error on failure.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.ChatMessagesQuery
import co.mellaren.core.models.Message
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asMessage
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.apollo.asResultWrapper

class MessagesPagingSource(
    private val apolloService: ApolloService,
    private val chatId: String,
    private val scope: CoroutineScope
) : FlowablePagingSource<String, Message>(scope) {
    /**
     * With a null refresh key, a refresh reloads from a null cursor rather than from the current
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, Message>): String? {
        return null
    }

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, Message>> {
        return MessagesFlow(
            apolloService.client
                .query(
                    ChatMessagesQuery(
                        chatId = chatId,
                        after = Optional.Present(params.key),
                        first = Optional.Present(15)
                    )
                )
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .watch()
                .asResultWrapper()
        )
    }

    private class MessagesFlow(
        private val flow: Flow<ResultWrapper<ChatMessagesQuery.Data>>
    ) : Flow<LoadResult<String, Message>> {
        override suspend fun collect(
            collector: FlowCollector<LoadResult<String, Message>>
        ) {
            flow.collect(MessagesMapper(collector))
        }

        private class MessagesMapper(
            private val collector: FlowCollector<LoadResult<String, Message>>
        ) : FlowCollector<ResultWrapper<ChatMessagesQuery.Data>> {
            override suspend fun emit(
                value: ResultWrapper<ChatMessagesQuery.Data>
            ) {
                // Edges whose node or messageStub fragment is null are skipped. prevKey stays
                // null, so nothing loads before the first page, and the end cursor drives appends.
                val data: LoadResult<String, Message> = when (value) {
                    is ResultWrapper.Success -> LoadResult.Page(
                        value.data.chat.messages.edges?.mapNotNull { edge ->
                            edge.node?.fragments?.messageStub?.asMessage()
                        } ?: emptyList(),
                        prevKey = null,
                        nextKey = value.data.chat.messages.pageInfo.fragments.fullPageInfo.endCursor
                    )
                    is ResultWrapper.Error -> LoadResult.Error(
                        value.exception
                    )
                }

                collector.emit(data)
            }
        }
    }
}

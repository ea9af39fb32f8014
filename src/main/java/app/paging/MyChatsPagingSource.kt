/*
 * Pages through the user's chats by turning each value from MyChatsRepository.watchChats into a
 * Paging LoadResult. createFlow passes params.key as the after cursor. MyChatsFlow routes every
 * emission through MyChatsMapper, which makes a Page from the chats list on success and a
 * LoadResult.Error on failure.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.interactors.MyChatsRepository
import co.mellaren.core.models.Chat
import co.mellaren.core.models.MyChats
import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyChatsPagingSource(
    private val myChatsInteractor: MyChatsRepository,
    private val scope: CoroutineScope
) : FlowablePagingSource<String, Chat>(scope) {
    /**
     * A null refresh key makes a refresh start again from a null cursor.
     */
    override fun getRefreshKey(state: PagingState<String, Chat>): String? {
        return null
    }

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, Chat>> {
        return MyChatsFlow(
            myChatsInteractor.watchChats(
                after = params.key
            )
        )
    }

    private class MyChatsFlow(
        private val flow: Flow<ResultWrapper<MyChats>>
    ) : Flow<LoadResult<String, Chat>> {
        override suspend fun collect(
            collector: FlowCollector<LoadResult<String, Chat>>
        ) {
            flow.collect(MyChatsMapper(collector))
        }

        private class MyChatsMapper(
            private val collector: FlowCollector<LoadResult<String, Chat>>
        ) : FlowCollector<ResultWrapper<MyChats>> {
            override suspend fun emit(
                value: ResultWrapper<MyChats>
            ) {
                // The chats list is used as it stands, and prevKey is null, so only appends
                // happen. pageInfo.endCursor gives the next key, and a null end cursor ends
                // paging.
                val data: LoadResult<String, Chat> = when (value) {
                    is ResultWrapper.Success -> LoadResult.Page(
                        value.data.chats,
                        prevKey = null,
                        nextKey = value.data.pageInfo.endCursor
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

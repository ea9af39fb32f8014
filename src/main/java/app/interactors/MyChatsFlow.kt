/*
 * Turns an untyped ResultWrapper flow into a MyChats flow: each collect call collects the upstream
 * anew and routes every emission through a MyChatsMappingCollector bound to the repository.
 */
package app.interactors

import co.mellaren.core.models.MyChats
import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyChatsFlow(
    private val upstream: Flow<ResultWrapper<*>>,
    private val repository: MyChatsRepository
) : Flow<ResultWrapper<MyChats>> {

    override suspend fun collect(collector: FlowCollector<ResultWrapper<MyChats>>) {
        upstream.collect(MyChatsMappingCollector(collector, repository))
    }
}

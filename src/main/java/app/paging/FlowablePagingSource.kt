package app.paging

import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class FlowablePagingSource<Key : Any, Value : Any>(private val scope: CoroutineScope) : PagingSource<Key, Value> () {
    abstract fun createFlow(params: LoadParams<Key>): Flow<LoadResult<Key, Value>>
    private var cache = HashMap<String, LoadResult<Key, Value>>()

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        // A null key becomes the string "null". Different keys with the same string share one
        // entry.
        val key = params.key.toString()
        val cachedResult = cache[key]
        // A key already loaded without error returns its first result for as long as this source lives.
        if (cachedResult != null) return cachedResult
        val flow = createFlow(params)
        val result = flow.first()
        if (result is LoadResult.Error) return result
        cache[key] = result
        // Invalidate once the flow emits a result that differs from the cached one.
        val job = scope.launch {
            flow.collect {
                // The first emission equals the cached result, so only a later, different one
                // invalidates.
                if (cache[key] != it) invalidate()
            }
        }
        registerInvalidatedCallback { job.cancel() }
        return result
    }
}

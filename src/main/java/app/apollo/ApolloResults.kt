package app.apollo

import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.exception.ApolloException
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Reads a server Timestamp given as ISO-8601 text, e.g. "2024-01-02T03:04:05Z".
 */
fun parseInstant(value: String): Instant = Instant.parse(value)

/**
 * Success holds the data; Error holds the first GraphQL error (unless [swallowErrors] is set and
 * data came back anyway) or the lack of data.
 */
private fun <D : Operation.Data> ApolloResponse<D>.toResultWrapper(swallowErrors: Boolean): ResultWrapper<D> {
    val data = data
    return when {
        hasErrors() && !(swallowErrors && data != null) -> ResultWrapper.Error(ApolloException(errors!!.first().message))
        data == null -> ResultWrapper.Error(ApolloException("Empty data from server"))
        else -> ResultWrapper.Success(data)
    }
}

/**
 * Runs the call once; a network failure becomes an Error too.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.awaitResult(swallowErrors: Boolean = false): ResultWrapper<D> =
    try {
        execute().toResultWrapper(swallowErrors)
    } catch (e: ApolloException) {
        ResultWrapper.Error(e)
    }

suspend fun <D : Operation.Data> ApolloCall<D>.toResultWrapper(swallowErrors: Boolean = false): ResultWrapper<D> =
    awaitResult(swallowErrors)

suspend fun <D : Operation.Data> ApolloCall<D>.await(swallowErrors: Boolean = false): ResultWrapper<D> =
    awaitResult(swallowErrors)

suspend fun <D : Operation.Data> ApolloCall<D>.getOrThrow(): ResultWrapper<D> = awaitResult()

suspend fun <D : Operation.Data> ApolloCall<D>.awaitData(): ResultWrapper<D> = awaitResult()

suspend fun <D : Operation.Data> ApolloCall<D>.performOperation(): ResultWrapper<D> = awaitResult()

/**
 * Each response of a watched (or plain) response flow as a ResultWrapper; an exception ends the
 * flow with one Error.
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.asResultWrapper(): Flow<ResultWrapper<D>> =
    map { it.toResultWrapper(false) }.catch { emit(ResultWrapper.Error(it)) }

/**
 * The cached data of [operation]; throws an ApolloException (a cache miss) when it is not cached.
 */
suspend fun <D : Operation.Data> ApolloStore.readQuery(operation: Operation<D>): D = readOperation(operation)

suspend fun <D : Operation.Data> ApolloStore.writeQuery(operation: Operation<D>, data: D) {
    writeOperation(operation, data)
}

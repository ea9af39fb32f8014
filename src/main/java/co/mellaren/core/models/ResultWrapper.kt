/*
 * Holds either a successful value or the Throwable behind a failure. Error is typed with Nothing,
 * so it fits any ResultWrapper<R>.
 */
package co.mellaren.core.models

sealed class ResultWrapper<out R> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Error(val exception: Throwable) : ResultWrapper<Nothing>()
}

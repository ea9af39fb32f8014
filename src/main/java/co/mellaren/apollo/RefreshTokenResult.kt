/*
 * Outcome of a token refresh: Success, or Error with an optional message.
 */
package co.mellaren.apollo

sealed class RefreshTokenResult {
    object Success : RefreshTokenResult()
    class Error(val message: String?) : RefreshTokenResult()
}

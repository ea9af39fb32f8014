/*
 * Sealed root of the app's own exceptions, each built with a message.
 */
package app.exception

sealed class AppException(message: String) : Exception(message)

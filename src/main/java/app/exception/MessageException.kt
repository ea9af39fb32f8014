package app.exception

/**
 * An exception with a message.
 */

class MessageException(message: String): AppException(message)

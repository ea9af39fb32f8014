package app.exception

/**
 * A generic error with a fixed message.
 */

object GenericErrorException : AppException("Error, Oops... , Spread some love and try again later, our team is on it")

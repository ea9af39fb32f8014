package co.v2.model

/** The error part of a [Resp] envelope. */
data class ApiErr(val message: String? = null)

/** Thrown for an unsuccessful [Resp]; [error] may be null when the API sent none. */
class ApiException(val error: ApiErr?) : RuntimeException(error?.message ?: "API error")

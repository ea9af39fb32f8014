/*
 * Wraps an API reply in optional data, a numeric success flag and an optional ApiErr, and turns
 * failure into an ApiException.
 */
package co.v2.model

import androidx.annotation.Keep

@Keep
data class Resp<out TData>(
    val data: TData? = null,
    internal val success: Int,
    internal val error: ApiErr? = null
) {
    /**
     * Any nonzero value counts as success, not just 1.
     */
    val isSuccess: Boolean
        get() = success != 0

    fun errorAsThrowable(): Throwable {
        return ApiException(error)
    }

    val dataOrThrow: TData
        get() {
            if (isSuccess) {
                // A success with null data also throws, and that exception wraps whatever error is
                // present, which may be null.
                return data ?: throw errorAsThrowable()
            } else {
                throw errorAsThrowable()
            }
        }

    companion object {
        /**
         * Builds a successful reply with success set to 1 and no error.
         */
        fun <TData> success(data: TData?): Resp<TData> =
            Resp(data, success = 1)
    }
}

/*
 * Receives a merge's outcome: the output file and its type, an error, or a cancellation.
 */
package app.merge.callback

import java.io.File

interface MergeCallback {
    fun onSuccess(convertedFile: File, type: String)
    fun onError(e: Exception)
    fun onCancel()
}

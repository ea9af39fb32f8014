/*
 * Downloads a URL over HTTP and streams the response body into a file, returning Success or a
 * generic Error. Each call builds its own OkHttp client with its own timeouts. The callback-based
 * enqueue is bridged into a suspending call, and the callback is also registered for coroutine
 * cancellation.
 */
package app.interactors

import app.exception.GenericErrorException
import app.network.callback.ContinuationCallback
import co.mellaren.core.models.ResultWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class DownloadFileInteractor {

    suspend fun download(url: String, file: File): ResultWrapper<Unit> {
        val okHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()

        val call = okHttpClient
            .newCall(Request.Builder().url(url).build())

        // Suspends until the enqueued call resolves. The same callback object receives both the
        // call and the continuation.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        val body = response.body

        // Any status outside 2xx, such as 304 or 404, counts as failure, and so does a missing
        // body. The body is closed here because the use block below is never reached on this path.
        if(response.code !in 200..299 || body == null) {
            body?.close()
            return ResultWrapper.Error(GenericErrorException)
        }

        val inputStream = body.source().inputStream()
        // The nested use blocks close the output file and then the response, also on the early
        // return from the catch. FileOutputStream creates or truncates the file, so a failed copy
        // leaves a partial file behind.
        response.use { FileOutputStream(file).use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE) // or bigger if you need
            try {
                var bytesRead = inputStream.read(buffer)
                // read returns -1 at end of stream, which ends the loop. Each chunk is written
                // with its actual length, so a short final read writes only the bytes received.
                while (bytesRead >= 0) {
                    output.write(buffer, 0, bytesRead)
                    bytesRead = inputStream.read(buffer)
                }
            } catch (e: IOException) {
                Timber.e(e)
                return ResultWrapper.Error(GenericErrorException)
            }
        } }

        return ResultWrapper.Success(Unit)
    }
}

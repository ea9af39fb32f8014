/*
 * Uploads a picture or video in two steps. A GraphQL mutation sends the content's MD5, size and
 * type and gets back an upload URL, and the bytes are then PUT to that URL over a dedicated OkHttp
 * client. The same MD5 and content type go into both the mutation and the PUT headers. The OkHttp
 * callback resumes the suspended upload call, which yields the upload URL on success or an error
 * wrapper otherwise.
 */
package app.paging

import android.util.Base64
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.ApolloServiceImpl
import co.mellaren.apollo.GetUploadUrlMutation
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.UploadType
import co.mellaren.core.models.toGraphqlType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadService {

    private val apolloService: ApolloService = ApolloServiceImpl.getInstance()

    suspend fun upload(bytes: ByteArray, type: UploadType): ResultWrapper<String> {
        // The 16-byte digest encodes to 24 Base64 characters, and Base64.DEFAULT appends a line
        // break that trim removes so the header value matches the md5 sent in the mutation.
        val md5 = MessageDigest
            .getInstance("MD5")
            .digest(bytes)
            .run { Base64.encodeToString(this, Base64.DEFAULT).trim() }

        val uploadData = try {
            apolloService.client.mutation(
                GetUploadUrlMutation(
                    md5 = md5,
                    size = bytes.size,
                    type = type.toGraphqlType(),
                )
            ).execute()
        } catch (e: Exception) {
            return ResultWrapper.Error(e)
        }

        // With no upload URL, the first GraphQL error message is used, and the exception message
        // is null when no errors were returned.
        val uploadUrl = uploadData.data?.getUploadUrl
            ?: return ResultWrapper.Error(IllegalStateException(uploadData.errors?.get(0)?.message))

        val bucketClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()

        val apiRequest = Request.Builder()
            .url(uploadUrl)
            .put(bytes.toRequestBody(type.toHttpType().toMediaType()))
            .header("Content-MD5", md5)
            .header("Content-Type", type.toHttpType())
            .header("Content-Length", bytes.size.toString())
            .build()

        val call = bucketClient.newCall(apiRequest)

        // The coroutine resumes once, from whichever callback method OkHttp calls.
        return suspendCoroutine { cont ->
            call.enqueue(
                UploadCallback(
                    continuation = cont,
                    url = uploadUrl,
                )
            )
        }
    }

    /**
     * The Content-Type the upload URL is signed for.
     */
    private fun UploadType.toHttpType(): String = when (this) {
        UploadType.PICTURE -> "image/jpeg"
        UploadType.VIDEO -> "video/mp4"
    }

    class UploadCallback(
        private val continuation: Continuation<ResultWrapper<String>>,
        private val url: String
    ) : Callback {

        /**
         * Closing the response through use releases the connection, and any non-2xx status becomes
         * an error carrying the HTTP status message.
         */
        override fun onResponse(call: Call, response: Response) {
            response.use {
                continuation.resume(
                    if (it.isSuccessful)
                        ResultWrapper.Success(url)
                    else
                        ResultWrapper.Error(IllegalStateException(it.message))
                )
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            continuation.resume(ResultWrapper.Error(e))
        }

    }

}

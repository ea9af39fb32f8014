/*
 * Pairs an upload URL with its upload ID; both fields are required non-null strings.
 */
package co.v2.modules

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UploadInfo(
    val uploadURL: String,
    val uploadID: String
)

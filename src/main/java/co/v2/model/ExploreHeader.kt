/*
 * Holds an optional title; Moshi finds its generated JSON adapter.
 */
package co.v2.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExploreHeader(
    val title: String?
)

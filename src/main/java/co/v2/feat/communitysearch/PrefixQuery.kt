/*
 * The request body holding one prefix string, serialized by a generated Moshi adapter.
 */
package co.v2.feat.communitysearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrefixQuery(
    val prefix: String
)

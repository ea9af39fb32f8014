/*
 * User search request body with an optional cursor, read and written by a Moshi adapter.
 */
package co.v2.feat.userlist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryRequest(
    val query: String = "",
    val cursor: String? = null)

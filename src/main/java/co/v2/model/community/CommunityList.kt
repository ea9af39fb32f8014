/*
 * Holds the communities list that CommunityListJsonAdapter reads and writes.
 */
package co.v2.model.community

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityList(
    val communities: List<Community>
)

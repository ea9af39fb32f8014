package co.v2.usecase.communityrules

import com.squareup.moshi.JsonClass

/**
 * [CommunityRules] holds the text of the community rules.
 */
@JsonClass(generateAdapter = true)
data class CommunityRules(val rules: String)

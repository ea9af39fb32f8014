/*
 * Request body whose flag defaults to true when constructed without arguments.
 */
package co.v2.feat.channelchanger

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkOnboardingSeenRequest(
  val hasSeenCommunityPicker: Boolean = true
)

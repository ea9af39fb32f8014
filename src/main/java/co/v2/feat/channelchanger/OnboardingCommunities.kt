/*
 * Onboarding response: featureRecommended defaults to false if absent; both community lists are
 * required.
 */
package co.v2.feat.channelchanger

import co.v2.model.community.Community
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingCommunities(
  val featureRecommended: Boolean = false,
  val recommended: List<Community>,
  val others: List<Community>
)

/*
 * Defines the fixed set of analytics events, each carrying the name sent as the event name and
 * optional JSON properties. Most are singleton objects with no properties, while the huddle event
 * builds its properties from the two ids passed to its constructor.
 */
package app.analytics

import org.json.JSONObject

sealed class AnalyticsEvent(val name: String, val properties: JSONObject? = null) {
    object OpenedAppEvent: AnalyticsEvent("Opened the App")
    object LoggedInEvent: AnalyticsEvent("Logged In")

    class OpenedHuddleEvent(huddleId: String, huddleOwnerId: String): AnalyticsEvent(
        name = "Opened the Huddle",
        properties = JSONObject(
            mapOf(
                "huddleId" to huddleId,
                "huddleOwnerId" to huddleOwnerId
            )
        )
    )

    // Onboarding
    object OnboardingBirthdateContinueEvent : AnalyticsEvent("Tapped on Continue in Onboarding Birthdate Step")
    object OnboardingUsernameContinueEvent : AnalyticsEvent("Tapped on Continue in Onboarding Username Step")
    object OnboardingPhotoContinueEvent : AnalyticsEvent("Tapped on Continue in Onboarding Photo Step")
    object OnboardingNotifAllowEvent : AnalyticsEvent("Tapped on Allow in Onboarding Notif Step")
    object OnboardingCreatorContinueEvent : AnalyticsEvent("Tapped on Continue in Onboarding Creator Step")
    object OnboardingFollowPickedForMe : AnalyticsEvent("Tapped on Pick for Me in Onboarding Creator Step")

    /**
     * These skip events pair with the Continue and Allow events above for the photo and notif
     * steps, so either choice in those steps can be told apart.
     */
    object OnboardingPhotoSkipEvent : AnalyticsEvent("Tapped on Skip in Onboarding Photo Step")
    object OnboardingNotifSkipEvent : AnalyticsEvent("Tapped on Skip in Onboarding Notif Step")
}

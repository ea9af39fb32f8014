/*
 * Closed set of deep-link targets; every variant keeps the full link text in path, and all but
 * subscription setup carry an id.
 */
package app.deeplink

sealed class DeepLink(val path: String) {

    class VideoLink(val videoId: String, path: String) : DeepLink(path)

    class UserLink(val userId: String, path: String) : DeepLink(path)

    class HuddleLink(val userId: String, path: String) : DeepLink(path)

    class SubscribeLink(val userId: String, path: String) : DeepLink(path)

    class SubscriptionSetupLink(path: String) : DeepLink(path)
}

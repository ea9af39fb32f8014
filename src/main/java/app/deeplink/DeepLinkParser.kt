/*
 * Maps a URI plus its separately given route keyword to a DeepLink variant, returning null for
 * unknown keywords or missing ids.
 */
package app.deeplink

import android.net.Uri

class DeepLinkParser {

    fun parse(uri: Uri, path: String): DeepLink? {
        return when (path) {
            "videos" -> {
                val videoId = uri.getLastPathSegment() ?: return null

                DeepLink.VideoLink(videoId, uri.toString())
            }

            "joinhuddle" -> {
                // Here the user id comes from the userId query parameter, not the path.
                val userId = uri.getQueryParameter("userId") ?: return null

                DeepLink.HuddleLink(userId, uri.toString())
            }

            "users" -> {
                val userId = uri.getLastPathSegment() ?: return null

                // A three-segment link takes the id from the middle segment: /users/42/subscribe
                // gives SubscribeLink("42"); /users/42 or other endings give UserLink with the
                // last segment.
                if (uri.pathSegments.size == 3 && uri.lastPathSegment == "subscribe") {
                    val id = uri.pathSegments[1] ?: return null

                    DeepLink.SubscribeLink(id, uri.toString())

                } else if (uri.pathSegments.size == 3 && uri.lastPathSegment == "huddle") {
                    val id = uri.pathSegments[1] ?: return null

                    DeepLink.HuddleLink(id, uri.toString())

                } else {
                    DeepLink.UserLink(userId, uri.toString())
                }
            }

            "subscriptionsetup" -> {
                DeepLink.SubscriptionSetupLink(uri.toString())
            }

            else -> null
        }
    }

}

/*
 * Reads the page's navigation arguments from a Bundle: a required non-null video id and a source
 * whose key must be present but whose value may be null.
 */
package app.video_feed.page

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoFeedPageFragmentArgs(
        val videoId: String,
        val source: String?
    ) : NavArgs {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): VideoFeedPageFragmentArgs {
                bundle.setClassLoader(VideoFeedPageFragmentArgs::class.java.classLoader)
                if (!bundle.containsKey("video_id")) {
                    throw IllegalArgumentException("Required argument \"video_id\" is missing and does not have an android:defaultValue")
                }
                // A present video_id key holding null is rejected.
                val videoId = bundle.getString("video_id") ?: throw IllegalArgumentException("Argument \"video_id\" is marked as non-null but was passed a null value.")
                // Unlike video_id, a present key holding null is accepted here and gives a null
                // source.
                if (!bundle.containsKey("source")) throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
                return VideoFeedPageFragmentArgs(videoId, bundle.getString("source"))
            }
        }
    }

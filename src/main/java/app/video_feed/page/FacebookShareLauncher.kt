package app.video_feed.page

import android.content.Intent

import androidx.core.content.FileProvider

import co.mellaren.R
import co.mellaren.app.video_feed.page.VideoFeedPageFragment

import java.io.File

internal class FacebookShareLauncher(private val fragment: VideoFeedPageFragment) : (File) -> Unit {
    override fun invoke(file: File) {
        with(fragment) {
            // Explicit Facebook Reels share action, sent with the app ID extra.
            val intent = Intent("com.facebook.reels.SHARE_TO_REEL").apply {
                // Facebook App ID from the string resources
                putExtra(
                    "com.facebook.platform.extra.APPLICATION_ID",
                    getString(R.string.facebook_app_id)
                )
            }

            // Use FileProvider to share the file URI
            val fileUri =
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().applicationContext.packageName + ".provider",
                    file
                )
            intent.setDataAndType(fileUri, "video/mp4")
            // Grants the receiving app read access to the URI. This assignment replaces any flags
            // set earlier.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            // Verify if Facebook is installed before launching the intent
            val packageManager = requireActivity().packageManager
            // Without this check, startActivity would throw ActivityNotFoundException when no app
            // handles the action.
            if (packageManager.resolveActivity(intent, 0) != null) {
                // Facebook is installed, start the intent
                requireActivity().startActivity(intent)
            } else {
                // Facebook is not installed, show a message
                showMessage(getString(R.string.video_share_facebook_not_installed))
            }
        }
    }
}

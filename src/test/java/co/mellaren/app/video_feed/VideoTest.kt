package co.mellaren.app.video_feed

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import app.ActionToVideoFeedFragment
import backend.Store
import co.mellaren.R
import co.mellaren.app.video_feed.model.VideoFeedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val activity get() = TestBackend.activity

    /** A creator's video in the backend store, made as SubmitVideo makes it. */
    private fun video(creatorToken: String, description: String): Store.Video {
        val submit = Store::class.java.getDeclaredMethod("submitVideo", Store.User::class.java, String::class.java, String::class.java)
        submit.isAccessible = true
        return submit.invoke(TestBackend.store, TestBackend.user(creatorToken), description, "http://127.0.0.1:9/clip.mp4") as Store.Video
    }

    private fun open(viewerToken: String, type: VideoFeedType, config: Map<String, Any> = emptyMap()) {
        TestBackend.launch(viewerToken, config)
        val nav = await { Navigation.findNavController(activity, R.id.loggedInNavHost) }
        nav.navigate(ActionToVideoFeedFragment(type, null))
    }

    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun pageLoaded(creatorName: String) =
        await { (view(R.id.videoFeedPageCreatorName) as TextView).text.toString() == "@$creatorName" }

    @Test
    fun theCreatorsFeedPagesToTheirVideo() {
        TestBackend.signUp("google-feed-creator", username = "feedmaker")
        val clip = video("google-feed-creator", "my first clip")
        open(TestBackend.signUp("google-feed-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("feedmaker")
        assertEquals("my first clip", (view(R.id.videoFeedTitle) as TextView).text.toString())
    }

    @Test
    fun theLikeButtonLikesTheVideoInTheBackend() {
        TestBackend.signUp("google-like-creator", username = "likedmaker")
        val clip = video("google-like-creator", "like me")
        open(TestBackend.signUp("google-like-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("likedmaker")
        await { activity.findViewById<View>(R.id.videoFeedPageLikeBtn) }.performClick()
        val viewer = TestBackend.user("google-like-viewer")
        await { TestBackend.store.videos().first { it.id == clip.id }.likes.containsKey(viewer.id) }
    }

    @Test
    fun aCommentIsPostedAndABlankOneIsNot() {
        TestBackend.signUp("google-comment-creator", username = "commented")
        val clip = video("google-comment-creator", "say something")
        open(TestBackend.signUp("google-comment-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("commented")
        await { activity.findViewById<View>(R.id.videoFeedPageNormalBottomHeader) }.performClick()
        val field = await { activity.findViewById<EditText>(R.id.videoFeedPageNewCommentEditText) }
        field.requestFocus()
        field.setText("   ")
        activity.findViewById<View>(R.id.videoFeedPageNewCommentPostBtn)!!.performClick()
        await { field.text.isEmpty() }
        field.setText("Nice one")
        activity.findViewById<View>(R.id.videoFeedPageNewCommentPostBtn)!!.performClick()
        await { TestBackend.store.comments().any { it.videoId == clip.id && it.text == "Nice one" } }
        assertEquals(1, TestBackend.store.comments().count { it.videoId == clip.id })
    }

    @Test
    fun theDropsSheetSendsDropsAndRefusesAnEmptyMessage() {
        TestBackend.signUp("google-drops-creator", username = "dropped")
        val clip = video("google-drops-creator", "drop me")
        val token = TestBackend.signUp("google-drops-viewer")
        TestBackend.user("google-drops-viewer").balance = 1000
        open(token, VideoFeedType.UserVideoFeed(clip.creatorId, null), mapOf("minimum_custom_drop_amount" to 100L, "fan_mail_preset_amounts" to "[100,200]"))
        pageLoaded("dropped")
        await { activity.findViewById<ViewGroup>(R.id.norveTroBar)?.getChildAt(0) }.performClick()
        val sheet: Dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.searchInput) != null } }
        sheet.findViewById<View>(R.id.searchLayout)!!.performClick()
        val error = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.please_enter_a_message), org.robolectric.Shadows.shadowOf(error).message.toString())
        error.dismiss()
        sheet.findViewById<EditText>(R.id.searchInput)!!.setText("Great video")
        sheet.findViewById<View>(R.id.searchLayout)!!.performClick()
        await { TestBackend.user("google-drops-creator").balance == 100L }
        assertEquals(900L, TestBackend.user("google-drops-viewer").balance)
        assertTrue(TestBackend.store.transfers().any { it.referenceVideoId == clip.id && it.amount == 100L })
    }
}

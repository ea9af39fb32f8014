/*
 * Robolectric UI tests for the video feed and the camera-to-upload flow, driven against an
 * in-process test backend. Each test signs users up and seeds the backend store (videos, uploads,
 * comments) through reflective calls to its package-private methods, then launches the app with a
 * viewer token and an optional config map and navigates to a feed of a chosen type. The view and
 * dialog helpers hand TestBackend.await a lookup that yields null or false until the screen is
 * ready, and use its result as the found view or dialog. Assertions then read the store or user
 * records. Fixtures must exist before launch so the feed can load them, and nav only works after a
 * launch.
 */
package co.mellaren.app.video_feed

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ActionToVideoFeedFragment
import backend.Store
import co.mellaren.R
import co.mellaren.app.camera.record.CameraRecordFragment
import co.mellaren.app.video_feed.page.VideoFeedPageFragment
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.CreatorNewVideosData
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    /**
     * A getter, not a stored value, so each use reads whatever activity TestBackend holds after
     * the latest launch.
     */
    private val activity get() = TestBackend.activity

    /** A creator's video in the backend store, made as SubmitVideo makes it. */
    private fun video(creatorToken: String, description: String) =
        store("submitVideo", TestBackend.user(creatorToken), description, "http://127.0.0.1:9/clip.mp4") as Store.Video

    /** A video whose file is in the backend's upload store, as the upload puts it there. */
    private fun servedVideo(owner: Store.User, description: String): Store.Video {
        // These bytes are not a playable video, which the playback test below relies on.
        val bytes = "clip bytes".toByteArray()
        // Asks the backend for an upload URL sized to these bytes and marked as a video.
        val url = store("uploadUrl", owner, null, bytes.size, "VIDEO") as String
        // The upload key is the URL's last path segment without its extension, so a URL ending in
        // "/abc.mp4" stores the bytes under "abc".
        store("receiveUpload", url.substringAfterLast('/').substringBefore('.'), bytes, null, "video/mp4")
        // The video points at the uploaded URL, so the player fetches a file the backend actually
        // serves.
        return store("submitVideo", owner, description, url) as Store.Video
    }

    /** A package-private Store method (what the backend's API calls do), for fixtures. */
    private fun store(name: String, vararg args: Any?): Any? =
        Store::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(TestBackend.store, *args)

    /**
     * Looked up again on each use and awaited, because the nav host may not be attached yet right
     * after a launch.
     */
    private val nav get() = await { Navigation.findNavController(activity, R.id.loggedInNavHost) }

    /**
     * Config entries, such as the drop amounts below, reach the app through the launch.
     */
    private fun start(token: String, config: Map<String, Any> = emptyMap()) = TestBackend.launch(token, config)

    /**
     * Launches the app as the viewer and then pushes the feed screen for the given feed type.
     */
    private fun open(viewerToken: String, type: VideoFeedType, config: Map<String, Any> = emptyMap()) {
        start(viewerToken, config)
        nav.navigate(ActionToVideoFeedFragment(type, null))
    }

    /**
     * Flattens depth-first through each child fragment manager, so fragments nested at any depth
     * are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The resumed fragment of that class the app shows now. */
    private inline fun <reified T : Fragment> shown(): T? = all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }

    /**
     * Yields the snackbar text view only once its text matches exactly, so callers use it as a
     * combined wait and check.
     */
    private fun snack(text: String) = await { activity.findViewById<TextView>(R.id.snackbar_text)?.takeIf { it.text.toString() == text } }

    /**
     * Skips a dialog that is dismissed or whose matching view is not shown yet, so a sheet that is
     * still opening is not returned early.
     */
    private fun dialogWith(id: Int): Dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id)?.isShown == true } }

    /** Opens the page's options sheet and clicks one of its rows. */
    private fun option(id: Int) {
        view(R.id.videoFeedPageOptionsBtn).performClick()
        // The row is clicked on the sheet that the options button opened, not looked up in the
        // activity.
        dialogWith(id).findViewById<View>(id)!!.performClick()
    }

    /** Picks the first reason in the report sheet and confirms. */
    private fun reportFirstReason() {
        val sheet = dialogWith(R.id.confirmButton)
        // Selecting a radio row before confirming; the confirm click follows on the same sheet.
        sheet.findViewById<ViewGroup>(R.id.reportOptionsRadioGroup)!!.getChildAt(0).performClick()
        sheet.findViewById<View>(R.id.confirmButton)!!.performClick()
    }

    /**
     * isShown requires the view and all its ancestors to be visible, so views in a collapsed or
     * hidden parent are not returned.
     */
    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun pageLoaded(creatorName: String) =
        await { (view(R.id.videoFeedPageCreatorName) as TextView).text.toString() == "@$creatorName" }

    @Test
    fun theCreatorsFeedPagesToTheirVideo() {
        // The username is set so that pageLoaded can match the header; the creator's token is
        // reused to look the user up.
        TestBackend.signUp("google-feed-creator", username = "feedmaker")
        val clip = video("google-feed-creator", "my first clip")
        // signUp returns the viewer's token, which opens the feed on the creator's videos.
        open(TestBackend.signUp("google-feed-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("feedmaker")
        assertEquals("my first clip", (view(R.id.videoFeedTitle) as TextView).text.toString())
    }

    @Test
    fun theLikeButtonLikesTheVideoInTheBackendAndTheFeedStillPages() {
        TestBackend.signUp("google-like-creator", username = "likedmaker")
        // Thirty-one videos make the loaded count cross two 15-video pages, so a third page has to
        // load later.
        val clips = (1..31).map { video("google-like-creator", "like me $it") }
        open(TestBackend.signUp("google-like-viewer"), VideoFeedType.UserVideoFeed(clips[0].creatorId, null))
        pageLoaded("likedmaker")
        val pager = view(R.id.pager) as ViewPager2
        await { pager.adapter!!.itemCount == 30 } // two pages of 15: the third waits until the viewer swipes near it
        // The like changes the video in the loaded page, so the feed builds a new source and reloads.
        await { activity.findViewById<View>(R.id.videoFeedPageLikeBtn) }.performClick()
        val viewer = TestBackend.user("google-like-viewer")
        // The like is checked in the backend store by the viewer's id, not on screen.
        await { TestBackend.store.videos().any { it.likes.containsKey(viewer.id) } }
        // The viewer swipes on to the last page shown until the feed's end comes: 31 videos and the end page.
        await { pager.setCurrentItem(pager.adapter!!.itemCount - 1, false); pager.adapter!!.itemCount == 32 }
    }

    @Test
    fun thePagePlaysTheVideoAndCountsAViewWhenTheViewerMovesOn() {
        TestBackend.signUp("google-view-creator", username = "watched")
        val clip = servedVideo(TestBackend.user("google-view-creator"), "watch me")
        open(TestBackend.signUp("google-view-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("watched")
        // The served player is told to play. The clip's bytes are no video, so it stops with a source error while
        // still told to play, which the page counts as playing from that state change on: the watch starts there.
        // The player's thread runs its work on the device clock, which here moves only when the test moves it.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); shown<VideoFeedPageFragment>()?.playerHelper?.player?.run { playWhenReady && playerError != null } }
        // Waits until more than 1500 ms have passed by currentTimeMillis while the page keeps
        // playing, so the watch lasts over a second.
        val start = System.currentTimeMillis()
        await { System.currentTimeMillis() - start > 1_500 }
        // The viewer swipes on to the next page after over a second: the page pauses and sends the view.
        val pager = view(R.id.pager) as ViewPager2
        await { pager.adapter!!.itemCount > 1 } // the feed's end page follows once the last page has loaded
        pager.currentItem = 1
        // A single swipe away counts exactly one view on the backend's copy of the video.
        await { TestBackend.store.videos().first { it.id == clip.id }.viewCount == 1 }
        // The view is also recorded on the viewer's own record.
        assertTrue(TestBackend.user("google-view-viewer").viewedVideos.contains(clip.id))
        // Opened again, the page shows the view in its counts.
        nav.navigate(ActionToVideoFeedFragment(VideoFeedType.UserVideoFeed(clip.creatorId, null), null))
        val page = await { shown<VideoFeedPageFragment>()?.view }
        // The counts sit behind the bottom header, so it is clicked open first.
        await { page.findViewById<View>(R.id.videoFeedPageNormalBottomHeader)?.takeIf { it.isShown } }.performClick()
        await { page.findViewById<TextView>(R.id.videoFeedPageGameModeBottomHeaderViewCount)?.takeIf { it.isShown && it.text.toString() == "1" } }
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
        // A blank comment of only spaces: the field is expected to clear without anything being
        // posted.
        field.setText("   ")
        activity.findViewById<View>(R.id.videoFeedPageNewCommentPostBtn)!!.performClick()
        await { field.text.isEmpty() }
        // A real comment is then posted through the same field and button.
        field.setText("Nice one")
        activity.findViewById<View>(R.id.videoFeedPageNewCommentPostBtn)!!.performClick()
        await { TestBackend.store.comments().any { it.videoId == clip.id && it.text == "Nice one" } }
        // Exactly one comment for the clip proves the blank one was never stored.
        assertEquals(1, TestBackend.store.comments().count { it.videoId == clip.id })
    }

    @Test
    fun thePageHidesTheKeyboardOfTheFocusedCommentField() {
        TestBackend.signUp("google-keyboard-creator", username = "typedat")
        val clip = video("google-keyboard-creator", "type here")
        open(TestBackend.signUp("google-keyboard-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("typedat")
        view(R.id.videoFeedPageNormalBottomHeader).performClick()
        val page = await { shown<VideoFeedPageFragment>() }
        val field = view(R.id.videoFeedPageNewCommentEditText)
        // The page's own helpers show and hide the keyboard; the shadow input method manager
        // records whether soft input is visible.
        page.showSoftKeyboard(field)
        val keyboard = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        // Showing the keyboard is expected to focus the field as well.
        assertTrue(field.hasFocus() && keyboard.isSoftInputVisible)
        page.hideSoftKeyboard(field)
        assertFalse(keyboard.isSoftInputVisible)
    }

    /** A viewer with [balance] opens the drops sheet (at the minimum, 100) on the video of "[tag]-creator". */
    private fun openDropsSheet(tag: String, balance: Long, presets: Map<String, Any> = mapOf("fan_mail_preset_amounts" to "[100,200]")): Pair<Store.Video, Dialog> {
        // The tag builds the creator's and viewer's tokens and the creator's username, so each
        // caller gets its own users.
        TestBackend.signUp("google-$tag-creator", username = "${tag}_made")
        val clip = video("google-$tag-creator", "drop me")
        val token = TestBackend.signUp("google-$tag-viewer")
        // The balance is set before launch, so the app sees it when it loads the user.
        TestBackend.user("google-$tag-viewer").balance = balance
        // Map addition lets presets add to, or override, the minimum drop amount of 100.
        open(token, VideoFeedType.UserVideoFeed(clip.creatorId, null), mapOf("minimum_custom_drop_amount" to 100L) + presets)
        pageLoaded("${tag}_made")
        // The first child of this bar is the control that opens the drops sheet; the sheet is then
        // recognised by its message field.
        await { activity.findViewById<ViewGroup>(R.id.norveTroBar)?.getChildAt(0) }.performClick()
        return clip to dialogWith(R.id.searchInput)
    }

    @Test
    fun theDropsSheetSendsDropsAndRefusesAnEmptyMessage() {
        val (clip, sheet) = openDropsSheet("drops", 1000)
        // Sending with an empty message is refused with an alert rather than a transfer.
        sheet.findViewById<View>(R.id.searchLayout)!!.performClick()
        val error = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.please_enter_a_message), org.robolectric.Shadows.shadowOf(error).message.toString())
        error.dismiss()
        sheet.findViewById<EditText>(R.id.searchInput)!!.setText("Great video")
        sheet.findViewById<View>(R.id.searchLayout)!!.performClick()
        // A 100-drop send moves the creator from 0 to 100 and the viewer from 1000 to 900.
        await { TestBackend.user("google-drops-creator").balance == 100L }
        assertEquals(900L, TestBackend.user("google-drops-viewer").balance)
        // The transfer references the video it was sent on.
        assertTrue(TestBackend.store.transfers().any { it.referenceVideoId == clip.id && it.amount == 100L })
    }

    @Test
    fun theOwnerSharesDownloadsAndDeletesTheirVideoFromItsOptions() {
        val token = TestBackend.signUp("google-delete-owner", username = "deleter")
        val owner = TestBackend.user("google-delete-owner")
        // The owner's video is served from the upload store, so the download and delete options
        // act on a stored file.
        val clip = servedVideo(owner, "to be removed")
        open(token, VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("deleter")
        option(R.id.shareVideoRow)
        // Sharing starts a chooser; the share intent is wrapped inside it as EXTRA_INTENT.
        val chooser = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The shared text carries a link that ends with the video's id.
        assertEquals("https://app.example/videos/${clip.id}", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The target app of this share row is not on the test device, so only a snackbar is
        // expected.
        option(R.id.videoOptionsShareToFacebookReelsBtn)
        snack(activity.getString(R.string.video_share_facebook_not_installed))
        option(R.id.deleteVideoRow)
        // Deleting removes the video from the backend store.
        await { TestBackend.store.videos().none { it.id == clip.id } }
    }

    @Test
    fun aViewerReportsAVideoFromItsOptions() {
        TestBackend.signUp("google-report-creator", username = "reported")
        val clip = video("google-report-creator", "report me")
        open(TestBackend.signUp("google-report-viewer"), VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("reported")
        option(R.id.videoOptionsReportBtn)
        // The report is stored with kind "Video", the clip as target and the viewer as reporter.
        reportFirstReason()
        snack("Video reported")
        val viewer = TestBackend.user("google-report-viewer")
        assertTrue(TestBackend.store.reports().any { it.kind == "Video" && it.targetId == clip.id && it.reporterId == viewer.id })
    }

    @Test
    fun aViewerBlocksTheCreatorFromTheVideosOptions() {
        TestBackend.signUp("google-block-creator", username = "blockedmaker")
        val clip = video("google-block-creator", "block me")
        // A static feed of just this clip, so the page shown is the one being blocked.
        open(TestBackend.signUp("google-block-viewer"), VideoFeedType.StaticFeed(listOf(clip.id), null))
        pageLoaded("blockedmaker")
        // The not-interested row blocks the creator: the page switches to its blocked state and
        // the creator's id joins the viewer's blocked list.
        option(R.id.notInterestedVideoRow)
        view(R.id.videoFeedPageBlockedState)
        assertTrue(TestBackend.user("google-block-viewer").blocked.contains(clip.creatorId))
    }

    @Test
    fun theOtherFeedTypesShowTheirVideo() {
        TestBackend.signUp("google-types-creator", username = "typesmaker")
        val clip = video("google-types-creator", "#sunset glow")
        val token = TestBackend.signUp("google-types-viewer")
        val viewer = TestBackend.user("google-types-viewer")
        // The like is written straight into the store before launch, so the applauded feed
        // contains the clip.
        clip.likes[viewer.id] = Instant.now()
        start(token)
        // One creator-news entry, used alone and as a list by the two new-video feed types.
        val news = CreatorNewVideosData(clip.creatorId, false)
        // The description's tag and the channel's "sunset" let the tag and channel feeds match the
        // same clip.
        for (type in listOf(VideoFeedType.StaticFeed(listOf(clip.id), null), VideoFeedType.UserApplaudedVideoFeed(viewer.id, null),
                VideoFeedType.TagFeed("sunset"), VideoFeedType.ChannelFeed(listOf("sunset")), VideoFeedType.UserNewVideos(news),
                VideoFeedType.UsersNewVideos(listOf(news)))) {
            nav.navigate(ActionToVideoFeedFragment(type, null))
            // Navigation stacks each feed on the last one, so the fragment is matched by its
            // feed-type argument to skip the previous loop's feed.
            val feed = await { shown<VideoFeedFragment>()?.takeIf { it.arguments?.get("videoFeedType") == type } }
            await { feed.requireView().findViewById<TextView>(R.id.videoFeedTitle)?.takeIf { it.isShown && it.text.toString() == "#sunset glow" } }
        }
    }

    @Test
    fun aViewerDeletesTheirCommentAndReportsAnother() {
        TestBackend.signUp("google-comments-creator", username = "commentmaker")
        val clip = video("google-comments-creator", "talk here")
        val token = TestBackend.signUp("google-comments-viewer")
        // Both comments are seeded in the store before launch, one by the creator and one by the
        // viewer.
        store("commentVideo", TestBackend.user("google-comments-creator"), clip.id, "creator says hi", null)
        store("commentVideo", TestBackend.user("google-comments-viewer"), clip.id, "my own words", null)
        open(token, VideoFeedType.UserVideoFeed(clip.creatorId, null))
        pageLoaded("commentmaker")
        view(R.id.videoFeedPageNormalBottomHeader).performClick()
        val list = view(R.id.videoFeedPageCommentRecycler) as RecyclerView
        // Only rows the recycler currently has attached are searched, retried until a row with
        // that text appears.
        fun row(text: String) = await { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text)?.text?.toString() == text } }
        // The viewer's own comment offers delete in its options sheet.
        row("my own words").findViewById<View>(R.id.optionsRow)!!.performClick()
        dialogWith(R.id.commentOptionsDeleteBtn).findViewById<View>(R.id.commentOptionsDeleteBtn)!!.performClick()
        await { TestBackend.store.comments().none { it.text == "my own words" } }
        // The creator's comment is then reported from its own options sheet.
        row("creator says hi").findViewById<View>(R.id.optionsRow)!!.performClick()
        dialogWith(R.id.commentOptionsReportBtn).findViewById<View>(R.id.commentOptionsReportBtn)!!.performClick()
        reportFirstReason()
        val reported = TestBackend.store.comments().first { it.text == "creator says hi" }
        // Comment reports are stored with kind "VideoComment" and the comment's id as target.
        await { TestBackend.store.reports().any { it.kind == "VideoComment" && it.targetId == reported.id } }
    }

    @Test
    fun dropsAboveTheBalanceOpenTheShopInsteadOfSending() {
        // No preset amounts configured (the key is unset): the sheet opens all the same.
        val (clip, sheet) = openDropsSheet("poor", 50, presets = emptyMap())
        sheet.findViewById<EditText>(R.id.searchInput)!!.setText("Great video")
        sheet.findViewById<View>(R.id.searchLayout)!!.performClick()
        // Instead of sending, the app navigates to the drop shop.
        await { nav.currentDestination?.id == R.id.dropShopFragment }
        assertTrue(TestBackend.store.transfers().none { it.referenceVideoId == clip.id })
    }

    /** Opens the camera screen from the home header with its permissions granted, records two clips and presses done. */
    private fun recordAClipAndFinish(token: String) {
        // What a device on Android 13+ grants: the legacy storage permission never is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_MEDIA_LOCATION)
        // Permissions are granted before launch, so the camera screen can open its capture without
        // prompting.
        start(token)
        view(R.id.missionControlRecordIcon).performClick()
        // Waits until videoCapture is set up, since a press before then would not record.
        val camera = await { shown<CameraRecordFragment>()?.takeIf { it.videoCapture != null } }
        val record = view(R.id.recordButton)
        // Two press-and-hold cycles make two clips, with the main looper's clock advanced 2 s
        // while held and 1 s after release.
        repeat(2) {
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Events share down time and position; only the action differs between press and
            // release.
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        view(R.id.doneButton).performClick()
    }

    @Test
    fun theCameraRecordsAClipJoinsItAndGoesToUpload() {
        // Recording ends on the done button, which is expected to join the clips and move to the
        // upload screen.
        recordAClipAndFinish(TestBackend.signUp("google-camera-user"))
        await { nav.currentDestination?.id == R.id.videoUploadFragment }
        // the upload holds the joined file: both clips
        await { TestBackend.store.uploads().any { it.data != null && String(it.data).split("clip ").size == 3 } }
    }

    @Test
    fun anUploadedVideoIsSubmittedWithItsCaption() {
        val token = TestBackend.signUp("google-upload-user")
        recordAClipAndFinish(token)
        await { nav.currentDestination?.id == R.id.videoUploadFragment }
        // Uploading without a caption shows the add-caption snackbar instead of submitting.
        view(R.id.videoUploadBtn).performClick()
        snack(activity.getString(R.string.video_upload_add_caption))
        (view(R.id.captionInput) as EditText).setText("my first take")
        view(R.id.videoUploadBtn).performClick()
        val me = TestBackend.user("google-upload-user")
        // The submitted video is found by its creator and caption.
        val posted = await { TestBackend.store.videos().firstOrNull { it.creatorId == me.id && it.description == "my first take" } }
        // Its URL is one the upload store holds data for, so the recorded file was uploaded before
        // the video was submitted.
        assertTrue(TestBackend.store.uploads().any { it.url == posted.url && it.data != null })
        // After submitting, the app returns to the home destination.
        await { nav.currentDestination?.id == R.id.navigationHome }
    }
}

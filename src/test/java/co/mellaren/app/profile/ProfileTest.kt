/*
 * Robolectric UI tests for the profile screens, run against the in-process TestBackend store. Each
 * test seeds users and data in the store, either through their fields or by reflection into Store,
 * then launches the app and drives it by navigating and clicking. It then checks the result in the
 * store or on screen. Seeding comes before loggedIn or launch so that the screens load the seeded
 * data. Every await is given a block that yields null or false until the expected state appears;
 * the helpers built on it return the first non-null result.
 */
package co.mellaren.app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import co.mellaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.Instant
import javax.imageio.ImageIO
import testing.TestBackend
import testing.TestBackend.await
import testing.TestBackend.find
import testing.TestBackend.settingsRow

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A getter, so each use reads TestBackend.activity again. The activity is created by launch
     * inside the test, so a value captured when this class is built would not be the launched one.
     */
    private val activity get() = TestBackend.activity

    /**
     * isShown also requires every ancestor to be visible. Ids such as list or recyclerView occur
     * on several screens, so this keeps a hidden screen's view with the same id from being
     * returned.
     */
    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * signUp creates the account and returns the token that launch logs in with. The wait on the
     * outer nav host means loggedInNavHost exists before go is called.
     */
    private fun loggedIn(provider: String) {
        TestBackend.launch(TestBackend.signUp(provider))
        // Checks the outer nav host (nav_host_fragment), not the inner loggedInNavHost that go
        // drives.
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
    }

    /**
     * Drives the inner loggedInNavHost, so it is only valid after loggedIn or an equivalent wait
     * has reached loggedInFragment.
     */
    private fun go(action: Int, args: android.os.Bundle? = null) =
        Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(action, args)

    /** A view of the bottom sheet on top (the latest dialog shown). */
    private fun sheetView(id: Int): View = await {
        // Yields null while the latest dialog is dismissed or the view is not VISIBLE, so a sheet
        // that has just closed is never matched.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)?.takeIf { it.visibility == View.VISIBLE }
    }

    private fun title(id: Int) = (view(id) as TextView).text.toString()

    /**
     * The adapter is force-unwrapped, so a RecyclerView without an adapter fails the test here.
     */
    private fun items(id: Int) = (view(id) as RecyclerView).adapter!!.itemCount

    /** Fixture: a store method the app has no screen for here (plans, videos, drops), called as the resolvers call it. */
    private fun storeCall(name: String, vararg args: Any?): Any? =
        Store::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(TestBackend.store, *args)

    /** Fixture: [subscriber] pays [creator]'s plan (only a test may make a purchase paid). */
    private fun paidSubscription(subscriber: Store.User, creator: Store.User) {
        // Reads the store's private creatorSubscriptions map, keyed by subscription id.
        @Suppress("UNCHECKED_CAST")
        val subs = Store::class.java.getDeclaredField("creatorSubscriptions").apply { isAccessible = true }
            .get(TestBackend.store) as MutableMap<String, Store.CreatorSubscription>
        // Created directly with no payment step, so the store holds it as an existing subscription
        // of subscriber to creator.
        val sub = Store.CreatorSubscription().apply {
            // The id is built from the subscriber alone, so a second call for the same subscriber
            // replaces the first entry.
            id = "sub-${subscriber.id}"; subscriberId = subscriber.id; creatorId = creator.id; createdAt = Instant.now()
        }
        // Writes under the store object's monitor, so the write does not interleave with other
        // code that locks the same object.
        synchronized(TestBackend.store) { subs[sub.id] = sub }
    }

    /**
     * The other user signs up and is renamed before the viewer logs in, so the profile loads the
     * new name. Returns the other user once the name label shows it.
     */
    private fun openProfileOf(me: String, other: String, name: String): Store.User {
        TestBackend.signUp(other)
        val user = TestBackend.user(other).apply { displayName = name }
        loggedIn(me)
        go(R.id.action_to_profile_fragment, bundleOf("userId" to user.id))
        // name is the value set above, so this waits for the profile's data to arrive, not just
        // for the screen to open.
        await { title(R.id.profileDisplayNameLabel) == name }
        return user
    }

    /**
     * Settings has no direct action from here; it opens from the badge on the viewer's own
     * profile.
     */
    private fun openSettings() {
        go(R.id.action_to_myProfileFragment)
        view(R.id.badge).performClick()
    }

    @Test
    fun anotherUsersProfileOpensAndFollowIsStored() {
        // The explicit username is what the handle label shows below as @profile_other.
        TestBackend.signUp("google-profile-other", username = "profile_other")
        val other = TestBackend.user("google-profile-other").apply { displayName = "Other Person"; bio = "hello there" }
        loggedIn("google-profile-follower")
        go(R.id.action_to_profile_fragment, bundleOf("userId" to other.id))
        await { (view(R.id.profileDisplayNameLabel) as TextView).text.toString() == "Other Person" }
        assertEquals("@profile_other", (view(R.id.posts_label) as TextView).text.toString())
        // On another user's profile the primary button follows. The store's followed set of the
        // viewer gains the other id.
        view(R.id.primary_button).performClick()
        await { TestBackend.user("google-profile-follower").followed.contains(other.id) }
    }

    @Test
    fun settingsLogOutClearsTheSessionAndReturnsToLogin() {
        loggedIn("google-profile-logout")
        openSettings()
        settingsRow(activity.getString(R.string.settings_more_action_logout)).performClick()
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loginFragment }
        // After logout the login screen alone is not enough; the stored refresh token must also be
        // gone from these preferences.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("co.mellaren", Context.MODE_PRIVATE)
        assertFalse(prefs.contains("refresh_token"))
    }

    @Test
    fun profileOptionsReportBlockUnblockAndShareTheLink() {
        // gifts_row opens the options sheet on another user's profile; each action below reopens
        // it.
        val other = openProfileOf("google-profile-acts", "google-profile-acted", "Acted Upon")
        val me = TestBackend.user("google-profile-acts")
        view(R.id.gifts_row).performClick()
        sheetView(R.id.profileOptionsReportBtn).performClick()
        val reasons = sheetView(R.id.reportOptionsRadioGroup) as RadioGroup
        (0 until reasons.childCount).map { reasons.getChildAt(it) as RadioButton }.first { it.text == "Hate speech" }.performClick()
        sheetView(R.id.confirmButton).performClick()
        val report = await { TestBackend.store.reports().firstOrNull { it.reporterId == me.id && it.targetId == other.id } }
        assertEquals("HATE_SPEECH", report.reason)

        view(R.id.gifts_row).performClick()
        sheetView(R.id.profileOptionsBlockBtn).performClick()
        // The first button opens the block confirmation and the second confirms it.
        sheetView(R.id.blockButton).performClick()
        await { TestBackend.user("google-profile-acts").blocked.contains(other.id) }
        // The page keeps what it loaded; the profile opened again shows the block.
        go(R.id.action_to_profile_fragment, bundleOf("userId" to other.id))
        // The handle follows the provider with hyphens turned into underscores:
        // google-profile-acted shows as @google_profile_acted. Waiting on it confirms the reopened
        // profile has loaded.
        await { title(R.id.posts_label) == "@google_profile_acted" }
        view(R.id.gifts_row).performClick()
        sheetView(R.id.profileOptionsUnBlockBtn).performClick()
        await { !TestBackend.user("google-profile-acts").blocked.contains(other.id) }

        view(R.id.gifts_row).performClick()
        sheetView(R.id.profileOptionsShareBtn).performClick()
        // nextStartedActivity removes the intent it returns, so later tests in the same run do not
        // see this share.
        val chooser = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Sharing starts a chooser that wraps the send intent in EXTRA_INTENT; the link is read
        // from the inner intent.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/u/${other.id}"))
    }

    @Test
    fun sendingDropsFromTheProfileStoresTheTransferOrOpensTheShopWhenTheBalanceIsShort() {
        TestBackend.signUp("google-profile-tipped")
        val other = TestBackend.user("google-profile-tipped").apply { displayName = "Tipped One" }
        // The tipper's token is kept so that launch below can pass a remote config map, which
        // loggedIn cannot.
        val token = TestBackend.signUp("google-profile-tipper")
        val me = TestBackend.user("google-profile-tipper").apply { balance = 500 }
        // With presets 100 and 200, the first send below goes out at 100. The balance drops from
        // 500 to 400, as the next lines assert.
        TestBackend.launch(token, config = mapOf("fan_mail_preset_amounts" to "[100,200]", "minimum_custom_drop_amount" to 100L))
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
        go(R.id.action_to_profile_fragment, bundleOf("userId" to other.id))
        await { title(R.id.profileDisplayNameLabel) == "Tipped One" }
        view(R.id.profileSyroRelBtn).performClick()
        (sheetView(R.id.searchInput) as EditText).setText("great clips")
        sheetView(R.id.searchLayout).performClick()
        val sent = await { TestBackend.store.transfers().firstOrNull { it.fromUserId == me.id && it.toUserId == other.id } }
        assertEquals(100L, sent.amount)
        assertEquals(400L, me.balance)
        await { find(activity.window.decorView, activity.getString(R.string.profile_fan_mail_sent)) }
        // An amount above the balance (500 at launch) opens the shop and sends nothing.
        view(R.id.profileSyroRelBtn).performClick()
        // The amount starts at 100 and each plus adds 50: 100 + 9 × 50 = 550, above the balance.
        repeat(9) { sheetView(R.id.sendSyroRelPlusImg).performClick() }
        assertEquals("550", (sheetView(R.id.sendSyroRelAmountLabel) as TextView).text.toString())
        (sheetView(R.id.searchInput) as EditText).setText("more")
        // Instead of a second transfer, the shop opens; the count of transfers from the tipper
        // stays at 1.
        sheetView(R.id.searchLayout).performClick()
        await { Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id == R.id.dropShopFragment }
        assertEquals(1, TestBackend.store.transfers().count { it.fromUserId == me.id })
    }

    @Test
    fun aProfileLinkClaimsTheGiveawayAndJoinHuddleStoresTheMembership() {
        TestBackend.signUp("google-profile-hoster")
        val host = TestBackend.user("google-profile-hoster").apply { displayName = "Huddle Host" }
        // A huddle must exist for the join button to act on.
        storeCall("createMyHuddle", host)
        loggedIn("google-profile-joiner")
        val me = TestBackend.user("google-profile-joiner")
        // Passing a deepLink argument claims the giveaway. The sheetView wait below ensures the
        // sheet shows before giveawayClaimed is checked.
        go(R.id.action_to_profile_fragment, bundleOf("userId" to host.id, "deepLink" to "https://app.example/u/${host.id}"))
        assertEquals("100", (sheetView(R.id.giveawayAmountLabel) as TextView).text.toString())
        assertTrue(me.giveawayClaimed)
        sheetView(R.id.giveawayOkBtn).performClick()
        view(R.id.profileJoinHuddleBtn).performClick()
        // The membership is keyed by user id in the host's huddle; joining then moves to the
        // huddle messages screen.
        await { TestBackend.store.huddles().first { it.creatorId == host.id }.members.containsKey(me.id) }
        await { Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id == R.id.huddlesMessagesFragment }
    }

    /** A phone's screen: Robolectric's default 470dp leaves the video grid only a sliver below the header. */
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun aLockedVideoOfAUserWithoutAPlanLeadsToTheCustomerPortal() {
        TestBackend.signUp("google-profile-locker")
        val video = storeCall("submitVideo", TestBackend.user("google-profile-locker"), "locked clip", "http://127.0.0.1:9/x.mp4") as Store.Video
        // Set on the returned video before the viewer logs in, so the grid shows it as
        // subscribers-only.
        video.isForSubscribersOnly = true
        openProfileOf("google-profile-portal", "google-profile-locker", "Locked Clips")
        // The first grid cell is the locked video; its sheet leads through the subscribe text and
        // the dialog button to an ACTION_VIEW of the viewer's portal.
        await { (view(R.id.recycler_view) as RecyclerView).getChildAt(0) }.performClick()
        sheetView(R.id.subscribeActionText).performClick()
        sheetView(R.id.unsubscribeDialogUnsubscribeBtn).performClick()
        val open = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.dataString!!.endsWith("/portal/${TestBackend.user("google-profile-portal").id}"))
    }

    @Test
    fun subscribeDrawerOpensThePaymentPageOnTheCheckoutSessionAndACancelComesBack() {
        TestBackend.signUp("google-profile-creator")
        val creator = TestBackend.user("google-profile-creator").apply { displayName = "Plan Maker" }
        // The creator needs a plan for the subscribe drawer to offer payment.
        storeCall("createPlan", creator, 500, "All my clips")
        openProfileOf("google-profile-fan", "google-profile-creator", "Plan Maker")
        // The first button opens the subscribe drawer, and its secondaryButton opens the in-app
        // payment page.
        view(R.id.secondary_button).performClick()
        view(R.id.secondaryButton).performClick()
        val web = view(R.id.webView) as WebView
        val url = await { shadowOf(web).lastLoadedUrl }
        // The URL is passed as the failure message so an unexpected address shows in the report.
        assertTrue(url, url.contains("/checkout/cs_"))
        // The stand-in's checkout stays unpaid: the page goes to the cancel address.
        val cancel = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://app.example/users/${creator.id}/subscribe/payment/cancel")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, cancel)
        await { find(activity.window.decorView, "Could not subscribe to user") }
        // A cancel leaves the user on the profile with an error text and adds no subscription for
        // the creator.
        assertEquals(R.id.profileFragment, Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id)
        assertTrue(TestBackend.store.creatorSubscriptions().none { it.creatorId == creator.id })
    }

    @Test
    fun myProfileShowsTheHeaderAndTheVideosAndLikedTabs() {
        TestBackend.signUp("google-profile-liked")
        // Another user's video, liked below by the profile owner, so the liked tab has exactly one
        // item.
        val liked = storeCall("submitVideo", TestBackend.user("google-profile-liked"), "liked clip", "http://127.0.0.1:9/l.mp4") as Store.Video
        TestBackend.signUp("google-profile-mine")
        val me = TestBackend.user("google-profile-mine").apply { displayName = "Mine Person"; bio = "my own bio" }
        storeCall("submitVideo", me, "clip one", "http://127.0.0.1:9/1.mp4")
        storeCall("submitVideo", me, "clip two", "http://127.0.0.1:9/2.mp4")
        storeCall("likeVideo", me, liked.id)
        loggedIn("google-profile-mine")
        go(R.id.action_to_myProfileFragment)
        await { title(R.id.profileDisplayNameLabel) == "Mine Person" }
        assertEquals("@google_profile_mine", title(R.id.myProfileTitleLabel))
        assertEquals("my own bio", title(R.id.profileBio))
        // The videos tab lists the owner's two clips. The footer switches to the liked tab, which
        // holds the single liked clip.
        await { items(R.id.list) == 2 }
        view(R.id.footer).performClick()
        await { items(R.id.list) == 1 }
    }

    @Test
    fun editProfileRejectsABadUsernameAndSavesNameAndBio() {
        loggedIn("google-profile-edit")
        go(R.id.action_to_myProfileFragment)
        // The logo opens the edit screen; the username field is prefilled with the handle derived
        // from the provider.
        view(R.id.logo).performClick()
        val username = view(R.id.myProfileEditUsernameEditText) as EditText
        await { username.text.toString() == "google_profile_edit" }
        // The doubled underscore makes the name invalid: save turns off and the error container
        // appears, which view waits for.
        username.setText("a__b")
        assertFalse(view(R.id.myProfileEditSaveButton).isEnabled)
        view(R.id.myProfileEditUsernameErrorContainer)
        username.setText("profile_edited")
        (view(R.id.myProfileEditDisplayNameEditText) as EditText).setText("Edited Name")
        (view(R.id.myProfileEditAboutEditText) as EditText).setText("Edited bio")
        // The save button ignores taps within 500 ms of the device's start; a device has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only valid input and the advanced clock together leave save enabled.
        assertTrue(view(R.id.myProfileEditSaveButton).isEnabled)
        view(R.id.myProfileEditSaveButton).performClick()
        await { TestBackend.user("google-profile-edit").displayName == "Edited Name" }
        assertEquals("Edited bio", TestBackend.user("google-profile-edit").bio)
        assertEquals("profile_edited", TestBackend.user("google-profile-edit").username)
        // After saving, the own profile shows the new name and bio from the store.
        await { title(R.id.profileDisplayNameLabel) == "Edited Name" }
        assertEquals("Edited bio", title(R.id.profileBio))
    }

    @Test
    fun editProfileUploadsAPickedPhotoAndSavesItWithTheGradient() {
        // ImageIO runs on the JVM here; the 8×8 PNG in the cache dir is the file the picker
        // returns.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "edit.png")
            .also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        loggedIn("google-profile-look")
        go(R.id.action_to_myProfileFragment)
        view(R.id.logo).performClick()
        val gradients = view(R.id.list) as RecyclerView
        await { gradients.findViewHolderForAdapterPosition(2) }.itemView.performClick() // DEFAULT, MAIN, HIBISCUS
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(R.id.avatar).performClick()
        // The avatar starts a picker for result; receiveResult hands back the file URI as if the
        // user had picked it.
        val picker = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Only an upload carrying data counts, so the wait ends once the picked file has been
        // sent.
        val upload = await { TestBackend.store.uploads().firstOrNull { it.data != null } }
        // As in the edit test, the clock is advanced before the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view(R.id.myProfileEditSaveButton).performClick()
        val me = TestBackend.user("google-profile-look")
        // The saved photo is the upload's URL and the gradient is the one picked by position.
        await { me.photo == upload.url }
        assertEquals("HIBISCUS", me.backgroundGradient)
        await { title(R.id.myProfileTitleLabel) == "@google_profile_look" }
    }

    @Test
    fun topFansShowTheFansByDropsSent() {
        TestBackend.signUp("google-profile-star")
        val star = TestBackend.user("google-profile-star")
        for ((fan, drops) in listOf("profile_big_fan" to 300L, "profile_small_fan" to 100L)) {
            TestBackend.signUp("google-$fan", username = fan)
            val user = TestBackend.user("google-$fan").apply { balance = 1000 }
            // Each fan starts with 1000 and sends the star 300 or 100. The leaderboard ranks the
            // 300 sender first and shows 300 pts.
            storeCall("transferFunds", user, star.id, drops, null, null, null)
        }
        loggedIn("google-profile-star")
        go(R.id.action_mission_control_to_leaderboard)
        await { title(R.id.subtitle1) == "profile_big_fan" }
        await { find(activity.window.decorView, "300 pts") }
        assertEquals("profile_small_fan", title(R.id.subtitle2))
    }

    @Test
    fun subscribersListShowsASubscriberAndFollowsFromTheRow() {
        TestBackend.signUp("google-profile-subscriber", username = "profile_subscriber")
        TestBackend.signUp("google-profile-host")
        // Inserted before the host logs in, so the subscribers list loads it.
        paidSubscription(TestBackend.user("google-profile-subscriber"), TestBackend.user("google-profile-host"))
        loggedIn("google-profile-host")
        go(R.id.action_to_subscribersFragment)
        val row = await { (view(R.id.recyclerView) as RecyclerView).getChildAt(0) }
        assertTrue(row.findViewById<TextView>(R.id.accountRowUsernameLabel)!!.text.contains("profile_subscriber"))
        // The row's follow button follows the subscriber from the host's account.
        row.findViewById<View>(R.id.accountRowFollowBtn)!!.performClick()
        await { TestBackend.user("google-profile-host").followed.contains(TestBackend.user("google-profile-subscriber").id) }
    }
}

/*
 * Robolectric tests for the settings screens and the push service, run against the TestBackend
 * store. loggedIn launches with an optional remote config map, reaches the logged-in screen and
 * opens settings from the own profile's badge, so every test using it starts on settings. Rows are
 * found by their string resource through settingsRow. Results are read from the store, from the
 * activities the app starts, or from the in-app WebView. Store data is seeded before loggedIn so
 * the screens load it.
 */
package co.mellaren.app.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import co.mellaren.R
import co.mellaren.core.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Instant
import testing.TestBackend
import testing.TestBackend.await
import testing.TestBackend.find
import testing.TestBackend.settingsRow

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Re-read on each use so the helpers see the activity created by launch.
     */
    private val activity get() = TestBackend.activity

    /**
     * isShown filters out same-id views of screens that are not visible.
     */
    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun title(id: Int) = (view(id) as TextView).text.toString()

    /**
     * config goes to launch, so remote config values must be given here and not after login.
     */
    private fun loggedIn(provider: String, config: Map<String, Any> = emptyMap()) {
        TestBackend.launch(TestBackend.signUp(provider), config)
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
        Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(R.id.action_to_myProfileFragment)
        view(R.id.badge).performClick()
    }

    /**
     * Each call removes the intent it returns, so consecutive calls read the started activities in
     * order.
     */
    private fun started(): Intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Shares start a chooser whose EXTRA_INTENT holds the send intent with the link text.
     */
    @Suppress("DEPRECATION")
    private fun sharedText() = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    /**
     * Waits until the shown WebView has loaded a URL; the shadow records the address without
     * loading it.
     */
    private fun loadedUrl(): String = await { shadowOf(view(R.id.webView) as WebView).lastLoadedUrl }

    /** Fixture: [subscriber] pays [creator]'s plan (only a test may make a purchase paid). */
    private fun paidSubscription(subscriber: Store.User, creator: Store.User) {
        // Reflection into the store's private map, with no payment step.
        @Suppress("UNCHECKED_CAST")
        val subs = Store::class.java.getDeclaredField("creatorSubscriptions").apply { isAccessible = true }
            .get(TestBackend.store) as MutableMap<String, Store.CreatorSubscription>
        val sub = Store.CreatorSubscription().apply {
            id = "sub-${subscriber.id}"; subscriberId = subscriber.id; creatorId = creator.id; createdAt = Instant.now()
        }
        // Locks the store object so the insert does not interleave with code that locks the same
        // object.
        synchronized(TestBackend.store) { subs[sub.id] = sub }
    }

    @Test
    fun settingsMainSharesBothLinksAndOpensTheRemoteConfigPages() {
        // The FAQ and privacy rows open the URLs from this config, as the started intents' data
        // show.
        loggedIn("google-settings-main", mapOf("settings_faq_url" to "https://help.example/faq",
            "settings_privacy_policy_url" to "https://help.example/privacy"))
        val me = TestBackend.user("google-settings-main")
        settingsRow(activity.getString(R.string.share_profile_action)).performClick()
        assertTrue(sharedText().endsWith("/u/${me.id}"))
        settingsRow(activity.getString(R.string.settings_subscription_share_action)).performClick()
        // The subscription link differs from the profile link only in its path, /subscribe/
        // instead of /u/.
        assertTrue(sharedText().endsWith("/subscribe/${me.id}"))
        settingsRow(activity.getString(R.string.settings_more_action_faq)).performClick()
        assertEquals("https://help.example/faq", started().data.toString())
        settingsRow(activity.getString(R.string.settings_general_link_privacy)).performClick()
        assertEquals("https://help.example/privacy", started().data.toString())
    }

    @Test
    fun doNotDisturbSwitchTurnsNotificationsOffKeepingTheToken() {
        // The token is set before launch so the test can check it survives the switch.
        TestBackend.signUp("google-settings-dnd").also { TestBackend.user("google-settings-dnd").settings.notifyToken = "device-token-1" }
        loggedIn("google-settings-dnd")
        val toggle = settingsRow(activity.getString(R.string.settings_do_not_disturb_action)).findViewById<CompoundButton>(R.id.toggle)!!
        // Unchecked because notifications start on; do not disturb is the inverse of hasNotify.
        assertFalse(toggle.isChecked)
        toggle.performClick()
        await { !TestBackend.user("google-settings-dnd").settings.hasNotify }
        // Turning notifications off clears only hasNotify, not the stored token.
        assertEquals("device-token-1", TestBackend.user("google-settings-dnd").settings.notifyToken)
    }

    @Test
    fun doNotDisturbOffTurnsNotificationsBackOnWithTheDeviceToken() {
        // The returned token is the one the device reports, and the test compares against it.
        val deviceToken = TestBackend.deviceToken("device-token-3")
        // With hasNotify false, the do-not-disturb switch starts checked.
        TestBackend.signUp("google-settings-dnd-off").also { TestBackend.user("google-settings-dnd-off").settings.apply { hasNotify = false; notifyToken = deviceToken } }
        loggedIn("google-settings-dnd-off")
        val settings = TestBackend.user("google-settings-dnd-off").settings
        settingsRow(activity.getString(R.string.settings_do_not_disturb_action)).findViewById<CompoundButton>(R.id.toggle)!!.apply { assertTrue(isChecked) }.performClick()
        await { settings.hasNotify }
        // Turning notifications back on saves the device token as the notification token.
        assertEquals(deviceToken, settings.notifyToken)
    }

    @Test
    fun doNotDisturbOnAndOffKeepsEachNotificationType() {
        TestBackend.deviceToken("device-token-4")
        loggedIn("google-settings-dnd-round")
        // Opens the notifications screen, which has its own do-not-disturb switch and one switch
        // per type.
        settingsRow(activity.getString(R.string.settings_notification_desc)).performClick()
        val toggle = settingsRow(activity.getString(R.string.setting_item_do_not_disturb_title)).findViewById<CompoundButton>(R.id.toggle)!!
        val messages = settingsRow(activity.getString(R.string.setting_item_notification_messages_title)).findViewById<CompoundButton>(R.id.toggle)!!
        toggle.performClick()
        // While do not disturb is on, the per-type switches are disabled.
        await { !messages.isEnabled }
        toggle.performClick()
        await { messages.isEnabled }
        val settings = TestBackend.user("google-settings-dnd-round").settings
        // After on and off, the master flag and every per-type flag are true again.
        assertTrue(settings.hasNotify && settings.notifyMessages && settings.notifyVideoComments && settings.notifyLikes && settings.notifyFollows)
    }

    @Test
    fun notificationToggleIsSavedWithTheMessagingToken() {
        TestBackend.signUp("google-settings-push").also { TestBackend.user("google-settings-push").settings.notifyToken = "device-token-2" }
        loggedIn("google-settings-push")
        settingsRow(activity.getString(R.string.settings_notification_desc)).performClick()
        // Messages starts checked because notifications are on by default.
        val toggle = settingsRow(activity.getString(R.string.setting_item_notification_messages_title)).findViewById<CompoundButton>(R.id.toggle)!!
        assertTrue(toggle.isChecked)
        toggle.performClick()
        await { !TestBackend.user("google-settings-push").settings.notifyMessages }
        val settings = TestBackend.user("google-settings-push").settings
        assertEquals("device-token-2", settings.notifyToken)
        // Turning one type off keeps the token, the master flag and the other types.
        assertTrue(settings.hasNotify && settings.notifyVideoComments)
    }

    @Test
    fun statsShowTheUsersCountsAndOpenFollowersAndFollowingWhereARowFollows() {
        for (name in listOf("settings_fan", "settings_idol")) TestBackend.signUp("google-$name", username = name)
        TestBackend.signUp("google-settings-stats")
        val me = TestBackend.user("google-settings-stats")
        // The fan follows the user and the user follows the idol, so the stats show 1 follower, 1
        // following and 0 posts.
        val fan = TestBackend.user("google-settings_fan").apply { followed.add(me.id) }
        val idol = TestBackend.user("google-settings_idol")
        me.followed.add(idol.id)
        loggedIn("google-settings-stats")
        settingsRow(activity.getString(R.string.settings_stats_action)).performClick()
        await { title(R.id.settingsStatsFollowersLabel) == "1" }
        assertEquals("1", title(R.id.settingsStatsFollowingLabel))
        assertEquals("0", title(R.id.settingsStatsPostsLabel))

        // contentLayout opens the followers list; following the fan back adds a second account to
        // following.
        view(R.id.contentLayout).performClick()
        val fanRow = await { (view(R.id.settingsFollowersRv) as RecyclerView).getChildAt(0) }
        assertTrue(fanRow.findViewById<TextView>(R.id.accountRowUsernameLabel)!!.text.contains("settings_fan"))
        fanRow.findViewById<View>(R.id.accountRowFollowBtn)!!.performClick()
        await { TestBackend.user("google-settings-stats").followed.contains(fan.id) }

        activity.onBackPressed()
        view(R.id.footerLayout).performClick()
        val list = view(R.id.settingsFollowingRv) as RecyclerView
        // Following now holds the idol and the fan, so every row is searched instead of the first.
        await { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.accountRowUsernameLabel)!!.text.contains("settings_idol") } }
    }

    @Test
    fun subscriptionsListTheCreatorAndManageOpensTheCustomerPortal() {
        TestBackend.signUp("google-settings-creator", username = "settings_creator")
        val creator = TestBackend.user("google-settings-creator").apply { displayName = "Sub Creator" }
        TestBackend.signUp("google-settings-subs")
        val me = TestBackend.user("google-settings-subs")
        paidSubscription(me, creator)
        loggedIn("google-settings-subs")
        settingsRow(activity.getString(R.string.settings_general_action_subscription_management)).performClick()
        // Yields null until the first row shows the creator's display name, so an early empty or
        // stale row is skipped.
        val row = await { (view(R.id.list) as RecyclerView).getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.title)!!.text == "Sub Creator" } }
        assertTrue(row.findViewById<TextView>(R.id.caption)!!.text.contains("settings_creator"))
        // The subtitle opens the customer portal in the in-app WebView, not in an outside browser.
        row.findViewById<View>(R.id.subtitle)!!.performClick()
        assertTrue(loadedUrl().endsWith("/portal/${me.id}"))
    }

    @Test
    fun supportPageOpensInTheInAppWebViewAndStillShowsAfterTheAppComesBack() {
        // The launch result drives the activity's lifecycle below.
        val app = TestBackend.launch(TestBackend.signUp("google-settings-web"))
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
        Navigation.findNavController(activity, R.id.loggedInNavHost)
            .navigate(R.id.action_to_support_fragment, androidx.core.os.bundleOf("url" to "https://help.example/support"))
        assertEquals("https://help.example/support", loadedUrl())
        // Moving through pause, stop, start and resume must neither destroy the WebView nor lose
        // the loaded page.
        app.pause().stop() // the app goes to the background and comes back
        app.start().resume()
        assertFalse(shadowOf(view(R.id.webView) as WebView).wasDestroyCalled())
        assertEquals("https://help.example/support", loadedUrl())
    }

    @Test
    fun pushServiceIsRegisteredAndHandlesAMessageAndANewToken() {
        val app = RuntimeEnvironment.getApplication()
        // Looks up services in the app's package that answer the Firebase messaging action, which
        // confirms the service is declared for it.
        val services = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertTrue(services.any { it.serviceInfo.name == MyFirebaseMessagingService::class.java.name })
        // setupService creates the service so its callbacks can be called directly.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com").addData("kind", "follow").build())
        service.onNewToken("fresh-token")
        // The service's effects show only in its log under this tag: the data payload as a map
        // string, and a line for the new token.
        val logs = ShadowLog.getLogsForTag("MyFirebaseMsgService").map { it.msg }
        assertTrue(logs.toString(), logs.contains("Message data payload: {kind=follow}"))
        assertTrue(logs.contains("Refreshed token"))
    }
}

/*
 * Drives sign-in and each onboarding step under Robolectric against TestBackend. Tests sign up a
 * user already past some step, launch the app, wait on the top-level nav host's destination, act
 * on that screen, and then check what the backend store saved. Screens that start another activity
 * for a result (Facebook login, the photo picker) are answered by taking the next
 * started-for-result request from the shadow activity and returning a result to it.
 */
package co.mellaren.app.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import co.mellaren.R
import co.mellaren.app.MainActivity
import com.facebook.login.LocalFacebookLogin
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.LocalDate
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val activity get() = TestBackend.activity
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the top-level nav host, unlike the logged-in shell's nested one.
     */
    private fun destination() =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /**
     * Declared on MainActivity, so the lookup runs against whichever activity it is called on. It
     * gives null until the view is shown.
     */
    private fun MainActivity.view(id: Int): View = await { findViewById<View>(id)?.takeIf { it.isShown } }

    @Test
    fun facebookLoginMakesTheAccountAndStartsOnboarding() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "local-device")
        TestBackend.launch()
        await { destination() == R.id.loginFragment }
        activity.view(R.id.leftContainer).performClick()
        // Tapping the login control starts an activity for result, and the wait lasts until
        // Robolectric has recorded that request.
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, LocalFacebookLogin.resultIntent("fb-new"))
        await { destination() == R.id.onboardingUsernameFragment }
        // The store names the new user's provider token "local-facebook-" followed by the id
        // passed to resultIntent.
        assertTrue(TestBackend.store.users().any { it.providerToken == "local-facebook-fb-new" })
    }

    @Test
    fun onboardingPhotoIsPickedUploadedAndSaved() {
        // A user whose step is "USERNAME" opens on the avatar screen. "PHOTO" leads to the
        // birthdate screen and "BIRTHDATE" to the follow screen.
        val token = TestBackend.signUp("google-photo", step = "USERNAME")
        // An 8×8 RGB PNG is written to the cache dir for the picker to return.
        val image = File(app.cacheDir, "pick.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        TestBackend.launch(token)
        await { destination() == R.id.avatarFragment }
        activity.view(R.id.thumbnail).performClick()
        val picker = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The continue button is awaited until it is enabled, not just shown.
        await { activity.view(R.id.onboardingPhotoContinueBtn).takeIf { it.isEnabled } }.performClick()
        await { destination() == R.id.onboardingBirthdateFragment }
        val photo = TestBackend.user("google-photo").photo
        // The saved photo URL must match an upload that holds data.
        assertTrue(TestBackend.store.uploads().any { it.url == photo && it.data != null })
    }

    @Test
    fun onboardingBirthdateIsSavedAndAnAgeUnderTheMinimumIsRefused() {
        val token = TestBackend.signUp("google-birthdate", step = "PHOTO")
        TestBackend.launch(token, config = mapOf("minimum_age_to_sign_up" to 18L))
        await { destination() == R.id.onboardingBirthdateFragment }
        val picker = activity.view(R.id.picker) as DatePicker
        val button = activity.view(R.id.onboardingBirthdateContinueBtn)
        val young = LocalDate.now().minusYears(10)
        picker.updateDate(young.year, young.monthValue - 1, young.dayOfMonth)
        // Lets pending work run once before checking that a 10-year-old is refused under the
        // minimum of 18.
        await { true }
        assertFalse(button.isEnabled)
        // DatePicker months are zero-based, so 0 is January. The store keeps the date as
        // "2000-01-01".
        picker.updateDate(2000, 0, 1)
        await { button.isEnabled }
        button.performClick()
        await { destination() == R.id.onboardingFollowFragment }
        assertEquals("2000-01-01", TestBackend.user("google-birthdate").birthdate)
    }

    @Test
    fun onboardingFollowListsSuggestionsAndFollowsThePickedUser() {
        TestBackend.signUp("google-creator", username = "creator_pick")
        val token = TestBackend.signUp("google-follow", step = "BIRTHDATE")
        TestBackend.launch(token)
        await { destination() == R.id.onboardingFollowFragment }
        (activity.view(R.id.searchViewEditText) as EditText).setText("creator_p")
        // Advances the clock 600 ms so a delayed search on the typed text can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val list = activity.view(R.id.list) as RecyclerView
        // Only rows currently laid out as RecyclerView children are searched.
        val row = await { (0 until list.childCount).map { list.getChildAt(it)!! }.firstOrNull { it.findViewById<TextView>(R.id.onboardingFollowRowUsernameLabel)?.text == "creator_pick" } }
        row.findViewById<CheckBox>(R.id.onboardingFollowRowCheckBox)!!.performClick()
        await { activity.view(R.id.onboardingFollowContinueBtn).takeIf { it.isEnabled } }.performClick()
        await { destination() == R.id.onboardingNotifFragment }
        // The followed set must hold exactly the picked user and nothing else.
        assertEquals(setOf(TestBackend.user("google-creator").id), TestBackend.user("google-follow").followed)
    }

    @Test
    fun onboardingNotificationsSkipSavesTheSettingsAndEntersTheShell() {
        TestBackend.signUp("google-followed")
        val creator = TestBackend.user("google-followed")
        val token = TestBackend.signUp("google-notif", step = "BIRTHDATE")
        // Following someone directly in the store makes launch open the notifications screen
        // instead of the follow screen.
        TestBackend.user("google-notif").followed.add(creator.id)
        TestBackend.launch(token)
        await { destination() == R.id.onboardingNotifFragment }
        activity.view(R.id.onboardingNotifSkipBtn).performClick()
        await { destination() == R.id.loggedInFragment }
        val user = TestBackend.user("google-notif")
        assertFalse(user.settings.hasNotify)
        // Skipping leaves hasNotify false and records "NOTIFICATIONS" as the onboarding step.
        assertEquals("NOTIFICATIONS", user.onboardingStep)
    }

    @Test
    fun onboardingNotificationsAllowSavesTheDeviceTokenAndEntersTheShell() {
        val deviceToken = TestBackend.deviceToken("device-token-allow")
        TestBackend.signUp("google-allow-followed")
        val token = TestBackend.signUp("google-allow", step = "BIRTHDATE")
        // hasNotify is set to false first, so the true asserted later can only come from pressing
        // Allow.
        TestBackend.user("google-allow").apply { followed.add(TestBackend.user("google-allow-followed").id); settings.hasNotify = false }
        TestBackend.launch(token)
        await { destination() == R.id.onboardingNotifFragment }
        activity.view(R.id.onboardingNotifAllowBtn).performClick()
        await { destination() == R.id.loggedInFragment }
        val settings = TestBackend.user("google-allow").settings
        assertTrue(settings.hasNotify)
        // The saved notifyToken must be the device token that TestBackend set up before launch.
        assertEquals(deviceToken, settings.notifyToken)
    }
}

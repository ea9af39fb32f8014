/*
 * Launches the app under Robolectric through TestBackend and follows the start flow on the root
 * nav host. The app starts at the splash screen, then goes to login, to the logged-in shell or to
 * an onboarding step, depending on the stored session. The start screen's update panel is raised
 * through remote config, and its connection-error panel through a failing profile query. Google
 * sign-in is played by answering the sign-in request with LocalGoogleSignIn's result intent. await
 * is given blocks that yield null or false until the screen is ready.
 */
package co.mellaren.app

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import backend.BackendServer
import co.mellaren.R
import co.mellaren.apollo.users.MeQuery
import com.google.android.gms.auth.api.signin.LocalGoogleSignIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * The id is null until the activity's nav host has a current destination, so tests compare it
     * inside await.
     */
    private fun destination(activity: Activity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /**
     * findViewById returns the first match; if that view is hidden, the block yields null even
     * when another copy is shown.
     */
    private fun MainActivity.view(id: Int): View = await { findViewById<View>(id)?.takeIf { it.isShown } }

    @Test
    fun appStartsAtTheSplashAndWithoutASessionGoesToLogin() {
        TestBackend.launch()
        // The graph starts at rootFragment, the splash screen; with no session the app then moves
        // on to login.
        assertEquals(R.id.rootFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).graph.startDestination)
        await { destination(activity) == R.id.loginFragment }
    }

    @Test
    fun aStoredSessionIsRestoredIntoTheLoggedInShell() {
        val token = TestBackend.signUp("google-restore")
        // Launching with the signed-up token makes the app start with a stored session.
        TestBackend.launch(token)
        await { destination(activity) == R.id.loggedInFragment }
    }

    @Test
    fun aSessionStoppedMidOnboardingResumesAtItsNextStep() {
        // The account's onboarding stopped at PHOTO, and the test expects the birthdate screen to
        // come next.
        val token = TestBackend.signUp("google-midway", step = "PHOTO")
        TestBackend.launch(token)
        await { destination(activity) == R.id.onboardingBirthdateFragment }
    }

    @Test
    fun aNewerMinimumVersionShowsTheUpdatePanelWhoseButtonOpensTheStore() {
        // Remote config raises min_android_version, and the test expects the start screen to show
        // the update panel.
        TestBackend.launch(config = mapOf("min_android_version" to 2000L))
        val button = activity.view(R.id.rootErrorBtn) as TextView
        assertEquals(activity.getString(R.string.update_needed_action), button.text.toString())
        button.performClick()
        // nextStartedActivity is null until the button has started something, so await keeps
        // trying.
        val opened = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened store link must carry the app's package as its id parameter.
        assertTrue(opened.dataString!!.endsWith("id=co.mellaren"))
    }

    @Test
    fun aBackendErrorShowsTheErrorPanelAndItsRetryGoesOn() {
        val token = TestBackend.signUp("google-retry")
        // The stand-in's HTTP listener answers the profile load (Me) with a server error until the retry.
        val web = BackendServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(TestBackend.server) as MockWebServer
        // Keeps the backend's own dispatcher so that every request other than Me still reaches it,
        // and so it can be put back afterwards.
        val backend = web.dispatcher
        // Requests are matched on the operation-name header, so only the Me query gets the 503.
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.getHeader("X-APOLLO-OPERATION-NAME") == MeQuery.OPERATION_NAME) MockResponse().setResponseCode(503) else backend.dispatch(request)
        }
        // The finally block restores the real dispatcher as soon as the error button shows, or if
        // launching throws. This way the retry below reaches the working backend.
        val retry = try {
            TestBackend.launch(token)
            activity.view(R.id.rootErrorBtn) as TextView
        } finally {
            web.dispatcher = backend
        }
        assertEquals(activity.getString(R.string.connect_error_description), (activity.view(R.id.rootErrorLabel) as TextView).text.toString())
        assertEquals(activity.getString(R.string.connect_error_action), retry.text.toString())
        retry.performClick()
        // After the retry the profile loads and the app reaches the logged-in shell.
        await { destination(activity) == R.id.loggedInFragment }
    }

    /**
     * This is read on every use, so it always returns the activity of the latest launch.
     */
    private val activity get() = TestBackend.activity

    private fun loginWithGoogle(email: String): MainActivity {
        // Gives the device a known ANDROID_ID before launch; the cancelled-login test does the
        // same.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "local-device")
        TestBackend.launch()
        await { destination(activity) == R.id.loginFragment }
        // The right container's click starts the sign-in activity for a result, which the next
        // line waits for.
        activity.view(R.id.rightContainer).performClick()
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        // The request is answered with LocalGoogleSignIn's result intent for this email, which
        // plays the user picking that account.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, LocalGoogleSignIn.resultIntent(email))
        return activity
    }

    @Test
    fun googleLoginMakesTheAccountAndStartsOnboarding() {
        loginWithGoogle("new@example.com")
        await { destination(activity) == R.id.onboardingUsernameFragment }
        // The new account's provider token is the email prefixed with local-google-, and the
        // signUp calls in the later tests rely on this form.
        assertTrue(TestBackend.store.users().any { it.providerToken == "local-google-new@example.com" })
    }

    @Test
    fun loginResumesOnboardingAfterTheUsernameStep() {
        TestBackend.signUp("local-google-resume@example.com", username = "resumer", step = "USERNAME")
        loginWithGoogle("resume@example.com")
        await { destination(activity) == R.id.avatarFragment }
    }

    @Test
    fun aCancelledSignInStaysOnLogin() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "local-device")
        TestBackend.launch()
        await { destination(activity) == R.id.loginFragment }
        activity.view(R.id.rightContainer).performClick()
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        // This is a cancelled result with no data intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // One pass of TestBackend.await lets the app handle the cancel before the destination is
        // checked.
        TestBackend.await { true }
        assertEquals(R.id.loginFragment, destination(activity))
    }

    @Test
    fun onboardingUsernameIsSavedAndATakenNameIsRefused() {
        // Another account already owns taken_name before this user picks a name.
        TestBackend.signUp("google-taken", username = "taken_name")
        loginWithGoogle("pick@example.com")
        await { destination(activity) == R.id.onboardingUsernameFragment }
        val field = activity.view(R.id.onboardingUsernameEditText) as EditText
        field.setText("taken_name")
        // The error label must be shown and must hold some text once the taken name is typed.
        await { activity.findViewById<TextView>(R.id.onboardingUsernameErrorLabel)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        field.setText("fresh_name")
        // Typing the new name is enough for it to reach the account in the store; no button is
        // pressed.
        await { TestBackend.user("local-google-pick@example.com").username == "fresh_name" }
    }
}

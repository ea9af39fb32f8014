package co.mellaren.app

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import co.mellaren.R
import com.google.android.gms.auth.api.signin.LocalGoogleSignIn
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
    private fun destination(activity: Activity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    private fun MainActivity.view(id: Int): View = await { findViewById<View>(id)?.takeIf { it.isShown } }

    @Test
    fun appStartsAtTheSplashAndWithoutASessionGoesToLogin() {
        TestBackend.launch()
        assertEquals(R.id.rootFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).graph.startDestination)
        await { destination(activity) == R.id.loginFragment }
    }

    @Test
    fun aStoredSessionIsRestoredIntoTheLoggedInShell() {
        val token = TestBackend.signUp("google-restore")
        TestBackend.launch(token)
        await { destination(activity) == R.id.loggedInFragment }
    }

    @Test
    fun aSessionStoppedMidOnboardingResumesAtItsNextStep() {
        val token = TestBackend.signUp("google-midway", step = "PHOTO")
        TestBackend.launch(token)
        await { destination(activity) == R.id.onboardingBirthdateFragment }
    }

    @Test
    fun aNewerMinimumVersionShowsTheUpdatePanelWhoseButtonOpensTheStore() {
        TestBackend.launch(config = mapOf("min_android_version" to 2000L))
        val button = activity.view(R.id.rootErrorBtn) as TextView
        assertEquals(activity.getString(R.string.update_needed_action), button.text.toString())
        button.performClick()
        val opened = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("id=co.mellaren"))
    }

    private val activity get() = TestBackend.activity

    private fun loginWithGoogle(email: String): MainActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "local-device")
        TestBackend.launch()
        await { destination(activity) == R.id.loginFragment }
        activity.view(R.id.rightContainer).performClick()
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, LocalGoogleSignIn.resultIntent(email))
        return activity
    }

    @Test
    fun googleLoginMakesTheAccountAndStartsOnboarding() {
        loginWithGoogle("new@example.com")
        await { destination(activity) == R.id.onboardingUsernameFragment }
        assertTrue(TestBackend.store.users().any { it.providerToken == "local-google-new@example.com" })
    }

    @Test
    fun aCancelledSignInStaysOnLogin() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "local-device")
        TestBackend.launch()
        await { destination(activity) == R.id.loginFragment }
        activity.view(R.id.rightContainer).performClick()
        val request = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        TestBackend.await { true }
        assertEquals(R.id.loginFragment, destination(activity))
    }

    @Test
    fun onboardingUsernameIsSavedAndATakenNameIsRefused() {
        TestBackend.signUp("google-taken", username = "taken_name")
        loginWithGoogle("pick@example.com")
        await { destination(activity) == R.id.onboardingUsernameFragment }
        val field = activity.view(R.id.onboardingUsernameEditText) as EditText
        field.setText("taken_name")
        await { activity.findViewById<TextView>(R.id.onboardingUsernameErrorLabel)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        field.setText("fresh_name")
        await { TestBackend.user("local-google-pick@example.com").username == "fresh_name" }
    }
}

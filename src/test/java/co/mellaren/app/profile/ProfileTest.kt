package co.mellaren.app.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import co.mellaren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val activity get() = TestBackend.activity

    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun loggedIn(provider: String) {
        TestBackend.launch(TestBackend.signUp(provider))
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
    }

    private fun go(action: Int, args: android.os.Bundle? = null) =
        Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(action, args)

    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The settings row (child of the list) whose title reads [title]. */
    private fun settingsRow(title: String): View = await {
        val found = find(activity.window.decorView, title)
        if (found == null) activity.findViewById<RecyclerView>(R.id.recyclerView)?.scrollBy(0, 300)
        var v: View = found!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v
    }

    private fun openSettings() {
        go(R.id.action_to_myProfileFragment)
        view(R.id.badge).performClick()
    }

    @Test
    fun anotherUsersProfileOpensAndFollowIsStored() {
        TestBackend.signUp("google-t9-other", username = "t9_other")
        val other = TestBackend.user("google-t9-other").apply { displayName = "Other Person"; bio = "hello there" }
        loggedIn("google-t9-follower")
        go(R.id.action_to_profile_fragment, bundleOf("userId" to other.id))
        await { (view(R.id.profileDisplayNameLabel) as TextView).text.toString() == "Other Person" }
        assertEquals("@t9_other", (view(R.id.posts_label) as TextView).text.toString())
        view(R.id.primary_button).performClick()
        await { TestBackend.user("google-t9-follower").followed.contains(other.id) }
    }

    @Test
    fun settingsLogOutClearsTheSessionAndReturnsToLogin() {
        loggedIn("google-t9-logout")
        openSettings()
        settingsRow(activity.getString(R.string.settings_more_action_logout)).performClick()
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loginFragment }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("co.mellaren", Context.MODE_PRIVATE)
        assertFalse(prefs.contains("refresh_token"))
    }
}

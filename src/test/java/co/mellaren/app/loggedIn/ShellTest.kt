package co.mellaren.app.loggedIn

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import backend.Store
import co.mellaren.R
import co.mellaren.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val activity get() = TestBackend.activity

    private fun childDestination() =
        Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id

    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** Fixture: [follower] follows [followed] in the backend (the store's own follow, which records the activity). */
    private fun follow(follower: Store.User, followed: Store.User) {
        Store::class.java.getDeclaredMethod("follow", Store.User::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(TestBackend.store, follower, followed.id)
    }

    @Test
    fun bottomTabsSwitchScreensInTheChildNavHost() {
        TestBackend.launch(TestBackend.signUp("google-shell-tabs"))
        await { childDestination() == R.id.navigationHome }
        view(R.id.discoveryFragment).performClick()
        await { childDestination() == R.id.discoveryFragment }
        view(R.id.myActivitiesFragment).performClick()
        await { childDestination() == R.id.myActivitiesFragment }
    }

    @Test
    fun aNewFollowerShowsAsUnseenActivity() {
        TestBackend.signUp("google-shell-fan")
        TestBackend.signUp("google-shell-star").let { token ->
            follow(TestBackend.user("google-shell-fan"), TestBackend.user("google-shell-star"))
            TestBackend.launch(token)
        }
        await { childDestination() == R.id.navigationHome }
        view(R.id.missionControlMyCommunityUnseenActivitiesBadge)
    }

    @Test
    fun searchFindsAUserByTypedName() {
        TestBackend.signUp("google-shell-finder")
        TestBackend.signUp("google-shell-findme", username = "zephyr_findme")
        TestBackend.launch(TestBackend.signUp("google-shell-seeker"))
        await { childDestination() == R.id.navigationHome }
        Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(R.id.action_mission_control_to_search)
        val search = view(R.id.discoverySearchView)
        (views(search).first { it is EditText } as EditText).setText("zephyr")
        await {
            activity.findViewById<View>(R.id.discoverySearchPageList)?.let { list ->
                views(list).any { it is TextView && it.isShown && it.text.toString().contains("zephyr_findme") }
            }
        }
    }

    @Test
    fun aUserLinkInTheLaunchIntentOpensThatProfile() {
        TestBackend.signUp("google-shell-linked")
        val linked = TestBackend.user("google-shell-linked")
        val token = TestBackend.signUp("google-shell-opener")
        // The launcher starts MainActivity with the link as its intent data.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(a: Activity, b: Bundle?) {
                if (a is MainActivity && a.intent?.data == null) a.intent = Intent(Intent.ACTION_VIEW, Uri.parse("mellaren://users/${linked.id}"))
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        TestBackend.launch(token)
        await { childDestination() == R.id.profileFragment }
        assertEquals(linked.id, Navigation.findNavController(activity, R.id.loggedInNavHost).currentBackStackEntry?.arguments?.getString("userId"))
    }
}

package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.mellaren.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not part of the test run): opens MainActivity as a user does, against the
 * backend stand-in, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        TestBackend.server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.await { true }
        Thread.sleep(2_000)
        TestBackend.await { true }
        println("=== ${activity.javaClass.simpleName} shows:")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}

package testing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.firebase.Subscribers
import app.firebase.UserSession
import app.ui.util.VideoFeedState
import java.io.File
import backend.Accounts
import backend.BackendServer
import backend.Store
import co.mellaren.apollo.ApolloServiceImpl
import co.mellaren.app.MainActivity
import co.mellaren.app.huddles.stream.StreamServiceImpl
import co.mellaren.R
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** One backend stand-in per test JVM (the app's Apollo client is a singleton built once). */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start() }
    val store: Store get() = server.store()

    fun user(providerToken: String): Store.User =
        store.users().first { it.providerToken == providerToken }

    /** An account that finished onboarding (or stopped after [step]); returns its refresh token. */
    fun signUp(providerToken: String, username: String = providerToken.replace('-', '_'), step: String? = "NOTIFICATIONS"): String {
        val token = Accounts.refreshToken(store, providerToken)
        user(providerToken).apply { this.username = username; onboardingStep = step }
        return token
    }

    /** A device that already has a messaging token (no Play services here): FCM's own cache holds [token]; returns it. */
    fun deviceToken(token: String): String {
        val context = RuntimeEnvironment.getApplication()
        File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        @Suppress("DEPRECATION") val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val cached = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|" + context.getString(R.string.gcm_defaultSenderId) + "|*", cached.toString()).commit()
        return token
    }

    /**
     * Opens the app as a user does: with [refreshToken] stored (a past login) or none. The app's
     * singletons outlive tests in this JVM: [TestClashApplication] clears them, as a new process starts clean.
     */
    fun launch(refreshToken: String? = null, config: Map<String, Any> = emptyMap()): ActivityController<MainActivity> {
        server
        val context = RuntimeEnvironment.getApplication()
        // What the remote-config server would send; the values live on between tests, so each launch sets all.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>("min_android_version" to 0L, "giveaways_config" to "[]", "onboarding_featured_creator_ids" to "[]",
                "iap_items" to "[]", "discovery_sections" to "[]", "send_drop_chooser" to "[]") + config
        )
        await { defaults.isComplete }
        // The app recreates its activity (it switches to night mode): tests follow the live one.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { if (a is MainActivity) current = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) { if (a is MainActivity) current = a }
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        context.getSharedPreferences("co.mellaren", Context.MODE_PRIVATE).edit().apply {
            if (refreshToken != null) putString("refresh_token", refreshToken)
        }.commit()
        // A finger user's window is in touch mode, so no view takes focus on its own.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private var current: MainActivity? = null

    /** The app's live activity (the last one created or resumed). */
    val activity: MainActivity get() = current!!

    /** The shown text view under [root] that reads [text]. */
    fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The settings row (child of the list) whose title reads [title]. */
    fun settingsRow(title: String): View = await {
        val found = find(activity.window.decorView, title)
        if (found == null) activity.findViewById<RecyclerView>(R.id.recyclerView)?.scrollBy(0, 300)
        var v: View = found!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v
    }

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun <T : Any> await(timeoutMs: Long = 15_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runCatching(condition).getOrNull()
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }
}

/** The app as Robolectric runs it, in a fresh process state; FirebaseInitProvider and FacebookInitProvider, which a device runs first, are done here. */
class TestClashApplication : co.mellaren.app.ClashApplication() {
    override fun onCreate() {
        FirebaseApp.clearInstancesForTest()
        for ((owner, field) in listOf(ApolloServiceImpl::class.java to "instance", StreamServiceImpl::class.java to "INSTANCE", VideoFeedState::class.java to "sharedCache",
                FirebaseMessaging::class.java to "store"))
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        Subscribers.instance = null
        UserSession.instance = null
        // A device's runtime has a crash handler (it logs the crash); the analytics SDK's handler, finding none, would exit the JVM.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: ${e.stackTraceToString()}") }
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }

    /** Robolectric ends each test here: the windows close, as the process's would, so no frame of theirs runs in the next test. */
    override fun onTerminate() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull(windows::getRootView).forEach { runCatching { windows.removeView(it, true) } }
        super.onTerminate()
    }
}

/*
 * Runs the main entry screen: onCreate injects, schedules a stuck-uploads check, resets to the
 * auth screen on logout, and routes the launch intent. If nothing navigates, it shows the memorial
 * screen or checks auth. handleIntent picks between deep links, notification analytics and
 * navigation intents, using lastIntent to skip an intent object it already handled. onStart starts
 * foreground work and onStop cancels prefetching.
 */
package co.talrolor

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.v2.analytics.Analytics
import co.v2.analytics.AnalyticsEvents
import co.v2.analytics.LoggingNavigatorFactory
import co.v2.domain.motd.MotdUseCase
import co.v2.model.auth.AuthInfo
import co.v2.modules.Prefetcher
import co.v2.modules.auth.AuthTokens
import co.v2.modules.uploads.UploadsChecker
import co.v2.nav.NavigationFactoryTarget
import co.v2.playback.ExoPlayerManager
import co.v2.push.Notifier
import co.v2.ui.EditModeContext
import co.v2.util.ActivityViews
import co.v2.util.JsonCodec
import co.v2.util.asIntentDestination
import co.v2.util.coroutines.CoroutineRunner
import co.v2.util.session.LoggedOutEvent

import com.adjust.sdk.Adjust
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.MutableNavigator

open class MainActivity : BaseActivity<ActivityComponent>() {
    @Inject lateinit var loggedOutEvents: Observable<LoggedOutEvent>
    @Inject lateinit var googleTokens: dagger.Lazy<AuthTokens<Unit>>
    @Inject lateinit var fastAuth: Maybe<AuthInfo>
    @Inject lateinit var auth: Observable<AuthInfo>
    @Inject lateinit var motdUseCase: dagger.Lazy<MotdUseCase>
    @Inject lateinit var loggingNavigatorFactory: LoggingNavigatorFactory
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var navFactory: dagger.Lazy<NavigationFactoryTarget>
    @Inject lateinit var notifier: dagger.Lazy<Notifier>
    @Inject lateinit var prefetcher: dagger.Lazy<Prefetcher>
    @Inject lateinit var exoPlayerManager: dagger.Lazy<ExoPlayerManager>
    @Inject lateinit var uploadsChecker: UploadsChecker
    @Inject lateinit var hasShownMemorial: com.f2prateek.rx.preferences2.Preference<Boolean>

    /**
     * Compared by identity in handleIntent.
     */
    private var lastIntent: Intent? = null
    private var loggedOutFlag: Boolean? = null

    override fun wrapNavigator(navigator: MutableNavigator): MutableNavigator =
        loggingNavigatorFactory.create(navigator)

    override fun createComponent(): ActivityComponent =
        AppComponents.from(this).plus(componentModule())

    override fun onCreate(state: Bundle?) {
        activityComponent().injectMainActivity(this)
        super.onCreate(state)

        // Let the content draw behind the system bars.
        if (this !is EditModeContext) {
            // Uses or so visibility flags already set are kept.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.or(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        }

        // The check starts 2 seconds later; only completion is logged, and disposing disposables()
        // cancels it.
        disposables() += uploadsChecker
            .checkForStuckUploads()
            .delaySubscription(2, TimeUnit.SECONDS)
            .subscribe(Action {
                timber.log.Timber.log(3, "completed check for stuck uploads")
            })

        // On logout, the first event in each 250 ms window clears the token, wipes history and
        // pushes auth wrapping home in one transaction, then shows a snackbar.
        loggedOutEvents
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loggedOutFlag = false
                googleTokens.get().clearToken()
                navigator().apply {
                    beginTransaction()
                    clearHistory()
                    push(AuthNav.ToAuth(MainNav.ToHome.create()))
                    endTransaction()
                }

                Snackbar.make(ActivityViews.rootView(this), R.string.log_out_success, Snackbar.LENGTH_SHORT).show()
            }
            .addTo(disposables())

        val intent = intent

        // checkFastAuth runs only when handleIntent returns false and goBack also returns false.
        if (!handleIntent(intent) && !navigator().goBack()) {
            checkFastAuth()
        }

        appStarter().start()
    }

    private fun checkFastAuth() {
        // Until the memorial preference is true, the memorial screen is shown and the auth check
        // is skipped.
        if (!hasShownMemorial.get()) {
            navigator().navigateTo(MainNav.ToMemorial)
            return
        }
        // Timing points; the values are not used.
        System.currentTimeMillis()
        // toSingle errors when the filtered Maybe is empty, so a missing or unregistered user
        // takes the error branch to auth and layout prefetching.
        fastAuth
            .filter { it.isRegistered }
            .toSingle()
            .subscribe({
                System.currentTimeMillis()

                navigator().navigateTo(MainNav.ToHome.create())
            }, {
                System.currentTimeMillis()

                navigator().navigateTo(AuthNav.ToAuth(MainNav.ToHome.create()))

                prefetchLayouts()
            })
            .addTo(disposables())
    }

    // Inflates these layouts off the main thread ahead of their first use.
    @SuppressLint("InflateParams")
    private fun prefetchLayouts() {
        System.currentTimeMillis()
        // Each listener ignores its inflated view.
        val inflater = androidx.asynclayoutinflater.view.AsyncLayoutInflater(this)
        inflater.inflate(R.layout.feat_register_part2, null, androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener { _, _, _ -> System.currentTimeMillis() })
        inflater.inflate(R.layout.feat_register_pt3, null, androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener { _, _, _ -> System.currentTimeMillis() })
        inflater.inflate(R.layout.feat_feed_paging_active, null, androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener { _, _, _ -> System.currentTimeMillis() })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent): Boolean {
        // Reference equality: only the exact object last handled counts as done.
        val eqPrevIntent = intent === lastIntent
        if (eqPrevIntent) {
            return true
        }

        lastIntent = intent
        setIntent(null)

        // The payload is parsed on a background dispatcher tied to disposables(); only a non-empty
        // map is logged.
        intent.getStringExtra("co.v2.MainActivity.NOTIFICATION")?.let { payload ->
            CoroutineRunner.launch(disposables(), kotlinx.coroutines.Dispatchers.Default) {
                val map = JsonCodec.fromJson(Map::class.java, payload)
                if (map != null && map.isNotEmpty()) {
                    AnalyticsEvents.logNotificationPayload(analytics, map)
                }
            }
        }

        // Reports the intent's data URI to the Adjust SDK.
        Adjust.appWillOpenUrl(intent.data, this)

        // blockingGet blocks this thread until fastAuth finishes; an empty result counts as not
        // registered.
        val isRegistered = fastAuth.blockingGet()?.isRegistered == true

        lifecycleHelper().attach(this)

        val deepLinkDestination = DeepLinkDestination.fromIntent(intent)

        if (deepLinkDestination != null) {
            // Registered users get any deep link, unregistered users only ones with an action.
            // Example: an unregistered user with a plain destination gets false, so onCreate falls
            // back to goBack or checkFastAuth.
            if (isRegistered || deepLinkDestination is DeepLinkDestination.DeepLinkDestinationWithAction) {
                // uri stays null unless the destination carries an action.
                val uri = (deepLinkDestination as? DeepLinkDestination.DeepLinkDestinationWithAction)?.deepLink()
                    ?.uri()

                applyDeepLinkUri(uri)

                timber.log.Timber.log(3, "apply DeepLink: ${intent.action} @${intent.data} -> $deepLinkDestination")

                deepLinkDestination.navigate(navigator(), navFactory)

                return true
            }

            return false
        }

        // Without a deep link, only signed-in users get intent navigation.
        if (!isRegistered) {
            return false
        }

        return handleNavigationIntent(intent)
    }

    private fun handleNavigationIntent(intent: Intent): Boolean {
        // Returns false whether or not a destination was found, so onCreate still tries goBack
        // afterwards.
        val intentDestination = intent.asIntentDestination(navFactory.get())
        intentDestination?.navigate(navigator(), navFactory)

        return false
    }

    override fun onStart() {
        super.onStart()

        notifier.get().onAppForeground()
        AnalyticsEvents.logAppStart(analytics)
        subscribeForeground()
    }

    private fun subscribeForeground() {
        // Each auth emission adds another checkMotd disposable to foregroundDisposables().
        foregroundDisposables() += auth
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { foregroundDisposables() += motdUseCase.get().checkMotd() }
    }

    override fun onStop() {
        super.onStop()
        prefetcher.get().cancel()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // dagger.Lazy.get creates the manager on first use.
        exoPlayerManager.get().onLowMemory()
    }
}

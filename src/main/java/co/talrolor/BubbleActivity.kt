/*
 * Opens a deep-link destination from the launch or a later intent, and finishes when a logged-out
 * event arrives. onCreate injects first, then sends the launch intent through handleIntent;
 * onNewIntent uses the same path. An intent with no destination finishes the activity.
 */
package co.talrolor

import android.content.Intent
import android.os.Bundle
import co.v2.analytics.LoggingNavigatorFactory
import co.v2.nav.NavigationFactoryTarget
import co.v2.playback.ExoPlayerManager
import co.v2.ui.EditModeContext
import co.v2.util.session.LoggedOutEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.MutableNavigator

class BubbleActivity : BaseActivity<ActivityComponent>(), EditModeContext {
    @Inject lateinit var navFactory: dagger.Lazy<NavigationFactoryTarget>
    @Inject lateinit var exoPlayerManager: dagger.Lazy<ExoPlayerManager>
    @Inject lateinit var loggingNavigatorFactory: LoggingNavigatorFactory
    @Inject lateinit var loggedOutEvents: Observable<LoggedOutEvent>

    override fun wrapNavigator(navigator: MutableNavigator): MutableNavigator =
        loggingNavigatorFactory.create(navigator)

    override fun createComponent(): ActivityComponent =
        AppComponents.from(this).plus(componentModule())

    override fun onBackPressed() {
        // Never calls super, so back only pops the back stack.
        backStack().popBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set first.
        activityComponent().injectBubbleActivity(this)
        super.onCreate(savedInstanceState)

        lifecycleHelper().attach(this)

        // throttleFirst keeps the first logout event in each 250 ms window, so a burst finishes
        // only once.
        disposables() += loggedOutEvents
            .throttleFirst(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }

        val intent = intent
        if (intent != null) {
            // Clearing the stored intent makes later getIntent reads in this instance return null.
            setIntent(null)

            handleIntent(intent)
        } else {
            // With no launch intent, go back in the navigator.
            navigator().goBack()
        }
    }

    private fun handleIntent(intent: Intent) {
        // A null destination falls to the run branch, which logs and finishes.
        DeepLinkDestination.fromIntent(intent)?.let { deepLinkDestination ->
            deepLinkDestination.navigate(navigator(), navFactory)
        } ?: run {
            timber.log.Timber.w("Unable to determine destination for BubbleActivity from: $intent")
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            handleIntent(intent)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        exoPlayerManager.get().onLowMemory()
    }
}

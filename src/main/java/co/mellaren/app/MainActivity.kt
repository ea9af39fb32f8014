/*
 * Sets up the app's main screen and routes data URIs from incoming intents to the injected
 * deep-link handler. The base class and the injected services must be ready before the
 * `apolloService` prefs are set and the app-open event is tracked.
 */
package co.mellaren.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import app2.ClipboardPasteRunnable
import app2.MainActivityBase
import app.analytics.MixpanelTracker
import app.analytics.AnalyticsEvent
import app.preferences.AppPreferences
import app.deeplink.DeepLinkHandler
import co.mellaren.R
import co.mellaren.apollo.ApolloService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : MainActivityBase() {
    companion object {
        const val defaultFlag = 0
    }

    @Inject
    lateinit var deeplinkHandler: DeepLinkHandler

    @Inject
    lateinit var prefManager: AppPreferences

    @Inject
    lateinit var apolloService: ApolloService

    @Inject
    lateinit var mixpanelManager: MixpanelTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // A data URI goes to `shortenLink`; otherwise `ClipboardPasteRunnable` is posted to the
        // nav host view. By Kotlin's elvis rule, the posting also happens if `shortenLink` returns
        // null.
        intent?.data?.let(deeplinkHandler::shortenLink) ?: run {
            findViewById<View>(R.id.nav_host_fragment)?.apply { post(ClipboardPasteRunnable(this@MainActivity)) }
        }

        apolloService.prefs = prefManager.prefs
        mixpanelManager.track(AnalyticsEvent.OpenedAppEvent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents sent to this running activity only pass their data URI to the handler;
        // nothing is posted from the clipboard here.
        intent?.data?.let(deeplinkHandler::shortenLink)
    }
}

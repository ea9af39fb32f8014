package co.mellaren.app

import app2.ClashBaseApplication
import app.firebase.FirebaseFetchListener
import app.firebase.RemoteConfigManager

open class ClashApplication : ClashBaseApplication() {

    /**
     * Runs on every process start; the remote config fetch is issued only after the base
     * application's onCreate has returned.
     */
    override fun onCreate() {
        super.onCreate()
        val remoteConfigManager = RemoteConfigManager.instance
        // Fetch the remote config and notify the manager when the task completes
        remoteConfigManager.remoteConfig.fetch(0L).addOnCompleteListener(FirebaseFetchListener(remoteConfigManager))
    }
}

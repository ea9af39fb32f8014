package co.mellaren.app

import app2.ClashBaseApplication
import app.firebase.FirebaseFetchListener
import app.firebase.RemoteConfigManager
import h0.j.c.f0.c
import h0.j.c.f0.m.g
import h0.j.c.f0.m.k

class ClashApplication : ClashBaseApplication() {

    /**
     * Runs on every process start; the remote config fetch is issued only after the base
     * application's onCreate has returned.
     */
    override fun onCreate() {
        super.onCreate()
        val remoteConfigManager = RemoteConfigManager.getInstance()
        val fetchHandler: k = remoteConfigManager.remoteConfig.f
        // Fetch the remote config and notify the manager when the task completes
        fetchHandler.f.b().j(fetchHandler.d, g(fetchHandler, 0L)).q(c.a_4).b(FirebaseFetchListener(remoteConfigManager))
    }
}

package app.firebase;

import android.util.Log;

import h0.j.a.d.l.h;
import h0.j.c.f0.m.f;

import m0.y.c.l;

/**
 * Keeps its owner so the callback can reach the owner's remoteConfig.
 */
public final class FirebaseFetchListener implements h0.j.a.d.l.c {
    public final RemoteConfigManager owner;

    public FirebaseFetchListener(RemoteConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a(h fetchTask) {
        RemoteConfigManager owner = this.owner;
        l.e(owner, "this$0");
        l.e(fetchTask, "fetchTask");
        if (fetchTask.p()) {
            // Automatically activate the remote config
            h0.j.c.f0.d config = owner.remoteConfig;
            h<f> firstTask = config.c.b();
            h<f> secondTask = config.d.b();
            // Both tasks go to R, and the chained result then reaches FirebaseActivateListener,
            // which only logs it.
            h0.j.a.d.c.a.R(firstTask, secondTask).j(config.b, new h0.j.c.f0.b(config, firstTask, secondTask)).b(FirebaseActivateListener.INSTANCE);
            Log.d("FirebaseConfig", "Fetch Success");
        } else {
            Log.d("FirebaseConfig", l.k("Fetch Failed: ", fetchTask.k()));
        }
    }
}

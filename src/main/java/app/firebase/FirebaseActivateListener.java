package app.firebase;

import android.util.Log;

import h0.j.a.d.l.h;

import m0.y.c.l;

/**
 * Keeps no fields, so the single shared INSTANCE serves every task it is attached to.
 */
public final class FirebaseActivateListener implements h0.j.a.d.l.c {
    public static final FirebaseActivateListener INSTANCE = new FirebaseActivateListener();

    @Override
    public final void a(h activateTask) {
        RemoteConfigManager.Companion companion = RemoteConfigManager.companion;
        l.e(activateTask, "activateTask");
        // The task's p() result picks the message; the failure log appends k().
        if (activateTask.p()) {
            Log.d("FirebaseConfig", "Activate Success");
        } else {
            Log.d("FirebaseConfig", l.k("Activate Failed: ", activateTask.k()));
        }
    }
}

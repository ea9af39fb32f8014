/*
 * Completion callback for a remote config fetch. On success it calls activate() on the owner's
 * FirebaseRemoteConfig so that the fetched values take effect, and FirebaseActivateListener logs
 * the outcome. On failure it only logs the task's exception under the FirebaseConfig tag.
 */
package app.firebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseFetchListener implements OnCompleteListener<Void> {
    public final RemoteConfigManager owner;

    public FirebaseFetchListener(RemoteConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Void> fetchTask) {
        RemoteConfigManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(fetchTask, "fetchTask");
        if (fetchTask.isSuccessful()) {
            // Automatically activate the remote config
            FirebaseRemoteConfig config = owner.remoteConfig;
            // The activation result then reaches FirebaseActivateListener, which only logs it.
            config.activate().addOnCompleteListener(FirebaseActivateListener.INSTANCE);
            // activate() returns a Task whose result arrives through the listener, so this success
            // line can be logged before activation finishes.
            Log.d("FirebaseConfig", "Fetch Success");
        } else {
            Log.d("FirebaseConfig", Intrinsics.stringPlus("Fetch Failed: ", fetchTask.getException()));
        }
    }
}

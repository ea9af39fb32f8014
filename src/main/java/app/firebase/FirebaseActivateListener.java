/*
 * Completion callback for activating fetched remote config values. It only writes a debug line
 * under the FirebaseConfig tag and changes no state.
 */
package app.firebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseActivateListener implements OnCompleteListener<Boolean> {
    /**
     * The listener has no state, so FirebaseFetchListener passes this one instance to each
     * activate task.
     */
    public static final FirebaseActivateListener INSTANCE = new FirebaseActivateListener();

    @Override
    public final void onComplete(Task<Boolean> activateTask) {
        RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
        Intrinsics.checkNotNullParameter(activateTask, "activateTask");
        // The task's isSuccessful() result picks the message; the failure log appends getException().
        if (activateTask.isSuccessful()) {
            Log.d("FirebaseConfig", "Activate Success");
        } else {
            Log.d("FirebaseConfig", Intrinsics.stringPlus("Activate Failed: ", activateTask.getException()));
        }
    }
}

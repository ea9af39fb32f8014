/*
 * Runs MainActivityBase's one-time injection when the activity's context becomes available,
 * casting its generated component to MainActivityInjector.
 */
package app2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.mellaren.app.MainActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public ActivityContextListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        MainActivityBase mainActivityBase = this.activity;
        // The flag lives on the activity and is set before injecting, so any later callback on the
        // same activity skips injection.
        if (!mainActivityBase.injected) {
            mainActivityBase.injected = true;
            ((MainActivityInjector) mainActivityBase.generatedComponent()).injectMainActivity((MainActivity) mainActivityBase);
        }
    }
}

/*
 * Application base that holds the app-wide dependency component and injects the application before
 * the framework's own onCreate logic runs.
 */
package app2;

import android.app.Application;

import co.mellaren.app.ClashApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ClashBaseApplication extends Application implements GeneratedComponentManager {
    /**
     * The supplier builds the component with an ApplicationContextModule wrapping this
     * application; the manager calls it when generatedComponent is asked for the component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(ClashBaseApplication.this))
                    .build();
        }
    });

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection precedes super.onCreate, so injected fields are already set when the base
     * Application onCreate runs.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication((ClashApplication) this);
        super.onCreate();
    }
}

/*
 * Abstract type with no body that combines MainActivityInjector with Hilt's activity component,
 * entry-point and generated-component interfaces, leaving every method to a concrete subclass.
 */
package app2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}

package app2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import i0.a.a.c.b.a;

public abstract class BaseActivity implements MainActivityInjector, a, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}

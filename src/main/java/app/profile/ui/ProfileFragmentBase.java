/*
 * Gives the profile fragment its Hilt component, a context wrapper tied to that component, and
 * field injection. Every entry point converges on the same lazy steps. generatedComponent builds
 * the manager once and initializeComponentContext builds the wrapper once. The injected flag lets
 * only the first onAttach overload to run do the injection.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.profile.main.ProfileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link ProfileFragment}: creates the component lazily and injects the fragment on attach.
 */
public abstract class ProfileFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock first, so volatile is needed for the built manager to be visible to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created only when the second check, under componentLock, still finds null.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt, which falls back to it for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, then injection runs; the cast to ProfileFragment throws
            // ClassCastException for any other subclass.
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment((ProfileFragment) ProfileFragmentBase.this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // After super.onAttach, super.getContext() returns the host context that the wrapper is
        // built from.
        initializeComponentContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails with IllegalStateException when the fragment is attached to a different activity
        // than the one its existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}

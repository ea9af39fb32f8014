/*
 * Sets up Hilt for the root fragment: a lazily built component, a context wrapper bound to that
 * component, and member injection done once. onAttach and getContext both build the wrapper on
 * demand. The injected flag keeps injection to the first attach.
 */
package app.root;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.root.RootFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link RootFragment}: creates the component lazily and injects the fragment on attach.
 */
public abstract class RootFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * True from the first inject call on and not reset in this class, so a reattached instance is
     * not injected again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Fast path skips locking once the manager exists; volatile makes the built manager
        // visible here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Returns null before the first attach; after it the wrapper is returned, built here first
        // if onAttach has not built it yet.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RootFragmentInjector) generatedComponent()).injectRootFragment((RootFragment) RootFragmentBase.this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeComponentContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper is made on each call, so layouts inflated by this fragment see its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper exists, its activity must be this activity; otherwise checkState throws
        // IllegalStateException with the given message.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

    public final void initializeComponentContext() {
        // Built once from the host context; later attaches keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}

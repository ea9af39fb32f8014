/*
 * Backs the followers settings fragment with Hilt through a lazily created component manager, a
 * context wrapper and a one-shot injection flag. Attach wires these up in order: first the host
 * context through super.onAttach, then the wrapper, then injection. getContext exposes the wrapper
 * to the fragment's own code, and getDefaultViewModelProviderFactory exposes a Hilt-aware view
 * model factory.
 */
package app.settings.followers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.settings.followers.SettingsFollowersFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link SettingsFollowersFragment}: creates the component lazily and injects the fragment on attach.
 */
public abstract class SettingsFollowersFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    /**
     * Shared monitor for creating the component manager; being final, it is never reassigned.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside componentLock, so concurrent first calls end up
        // sharing one manager.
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
        // With neither a host context nor a wrapper there is nothing to wrap, so null is returned.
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
            // The cast needs the concrete class to be SettingsFollowersFragment; the flag limits
            // injection to once per instance, even after reattach.
            injected = true;
            ((SettingsFollowersFragmentInjector) generatedComponent()).injectSettingsFollowersFragment((SettingsFollowersFragment) SettingsFollowersFragmentBase.this);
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

        // Wrapping at the inflater level gives inflated views access to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching to the same activity passes; a different activity with an existing wrapper
        // throws IllegalStateException.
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

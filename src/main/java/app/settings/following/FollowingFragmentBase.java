/*
 * Base class that sets up Hilt injection for a settings fragment through a
 * FragmentComponentManager. On attach it first wraps the fragment's own context, then casts the
 * lazily built component to FollowingInjector and injects the SettingsFollowingFragment subclass.
 * The wrapper, the manager and the injected flag are per-instance state shared by getContext, the
 * inflater hook and both attach callbacks, so each is created or set once per instance. Subclasses
 * must be SettingsFollowingFragment, or the cast in inject fails.
 */
package app.settings.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import co.mellaren.app.settings.following.SettingsFollowingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class FollowingFragmentBase<VB extends androidx.viewbinding.ViewBinding>
    extends BaseFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager built under the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;


    public boolean injected;

    public FollowingFragmentBase() {
        injected = false;
    }


    @Override
    public final Object generatedComponent() {
        // lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
        Bundle savedInstanceState
    ) {
        // The parent inflater is wrapped so that views inflated by this fragment get a context
        // backed by the fragment's component.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        Context contextWrapper = FragmentComponentManager.createContextWrapper(
            layoutInflater,
            this
        );
        return LayoutInflater.from(contextWrapper);
    }


    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt, which uses it as the fallback for view
        // models it does not supply itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject runs, so getContext already returns it during
        // injection.
        initializeComponentContext();
        inject();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper1 = contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the activity now
        // attaching; reattaching to a different activity fails the state check.
        boolean queryStart = contextWrapper1 == null ||
            FragmentComponentManager.findActivity(contextWrapper1) == activity;
        Preconditions.checkState(queryStart,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        );

        initializeComponentContext();
        inject();
    }

    @Override public Context getContext() {
        // Returns null only when neither context exists; if the super context is null but a
        // wrapper was already built, the old wrapper is still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if(contextWrapper == null) {
            // Wraps whatever context the framework holds at the first call; later calls keep this
            // wrapper.
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public void inject() {
        // The flag is set before the injector call, so repeated onAttach calls inject only once.
        if(!injected) {
            injected = true;
            ((FollowingInjector) generatedComponent()).injectSettingsFollowingFragment((SettingsFollowingFragment) this);
        }
    }
}

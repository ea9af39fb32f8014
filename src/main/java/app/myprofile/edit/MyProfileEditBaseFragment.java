/*
 * Gives its subclass, which must be a MyProfileEditFragment, Hilt injection on demand. A lazily
 * created, lock-guarded fragment component manager supplies the component. The first attach wraps
 * the host context once and injects once. getContext and the layout inflater hand out the wrapped
 * context so lookups through them reach the component. Attaching again to a different activity
 * fails the state check in the Activity overload.
 */
package app.myprofile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import co.mellaren.app.my_profile.edit.MyProfileEditFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MyProfileEditBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Read without the lock in generatedComponent, so it is volatile to make a manager written by
     * one thread visible, fully constructed, to others.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override()
    public final Object generatedComponent() {
        // The first check keeps the common path lock-free; the second, inside the lock, ensures
        // only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override()
    public Context getContext() {
        // Returns null only before any attach; after the wrapper is built it keeps being returned
        // even when the fragment is detached.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Requires super.getContext() to be non-null, which holds after super.onAttach, so
            // both onAttach overloads call super first.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before the component call, so a failing injection is not attempted again on a
            // later attach.
            injected = true;
            ((MyProfileEditInjector) generatedComponent()).injectMyProfileEditFragment(((MyProfileEditFragment) (this)));
        }
    }

    @Override()
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override()
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so views inflated for this fragment see the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override()
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet. A later attach passes only if the
        // wrapper's activity is identical to the new one.
        Preconditions.checkState((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

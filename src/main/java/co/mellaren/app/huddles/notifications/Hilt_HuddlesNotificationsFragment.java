/*
 * Hooks HuddlesNotificationsFragment into Hilt dependency injection. When the fragment attaches,
 * it wraps the host context in a component context and then injects the subclass once, through the
 * injector interface that the fragment component provides. A FragmentComponentManager is created
 * lazily under a lock and supplies that component. The context from getContext, the layout
 * inflater and the default ViewModel factory are all routed through the fragment's component. Each
 * onAttach overload creates the context wrapper before calling inject, so the component can be
 * built from it.
 */
package co.mellaren.app.huddles.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_HuddlesNotificationsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once, on first attach or first getContext call, and reused afterwards;
     * onAttach(Activity) compares its activity with the new one.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that callers on the unlocked fast path see a manager published inside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing callers from each creating one.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be re-attached to a different activity
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before the injector runs, so later calls do nothing. The cast assumes
        // the component implements the injector interface and that this object is a
        // HuddlesNotificationsFragment.
        if (!this.injected) {
            this.injected = true;
            ((HuddlesNotificationsFragment_GeneratedInjector) this.generatedComponent()).injectHuddlesNotificationsFragment((HuddlesNotificationsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment is detached and no wrapper exists yet. Once the
        // wrapper exists, it is returned even if super has no context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so that inflated views can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

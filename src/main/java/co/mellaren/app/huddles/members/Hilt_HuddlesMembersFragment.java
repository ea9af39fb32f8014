/*
 * Gives HuddlesMembersFragment a component-aware context and fills its injected members once per
 * instance. Both onAttach overloads wrap the host context through FragmentComponentManager and
 * then call inject. inject gets the component from the lazily built manager and casts it to
 * HuddlesMembersFragment_GeneratedInjector. getContext, the inflater and the default ViewModel
 * factory are all routed through the same wrapping, so later lookups share one component.
 */
package co.mellaren.app.huddles.members;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HuddlesMembersFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Kept wrapper around the host context. It stays null until the first attach or the first
     * getContext call that finds a host context, and is never cleared afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes repeated inject calls harmless, since each onAttach overload invokes it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext on purpose, because this class overrides getContext to call
            // this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return fragmentComponentManager();
    }

    // Created lazily with double-checked locking
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext == null) {
            // Null is returned only before any host context or wrapper has existed. After that
            // callers always get the same wrapper object back.
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to a helper that wraps it for this fragment
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set ahead of the injector call, so a throwing injector is not retried on a later
            // attach.
            this.injected = true;
            ((HuddlesMembersFragment_GeneratedInjector) generatedComponent()).injectHuddlesMembersFragment((HuddlesMembersFragment) this);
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
        // Each inflater handed out is rebuilt around a fragment-bound wrapper of the inflater from
        // the superclass.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one. A second
        // attach to another activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

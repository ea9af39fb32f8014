/*
 * Fragment base that gives a DiscoveryFragment its dependency component, a wrapped context and
 * one-time injection. On attach it lets the superclass attach, then wraps the host context, then
 * injects through generatedComponent, whose manager is created lazily under a lock. getContext and
 * the layout inflater both hand out that wrapper, so callers and inflated views see the
 * component-aware context.
 */
package app.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.discovery.DiscoveryFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DiscoveryFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and kept after detach, so getContext keeps returning it
     * while it is non-null.
     */
    public ContextWrapper fragmentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when there is neither a host context nor an earlier wrapper; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && this.fragmentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // The flag stops the two onAttach overloads from injecting twice when both run.
        if (!this.injected) {
            this.injected = true;
            ((DiscoveryFragmentInjector) generatedComponent()).injectDiscoveryFragment((DiscoveryFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first so super.getContext is non-null when the wrapper is built,
        // and the wrapper exists before injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

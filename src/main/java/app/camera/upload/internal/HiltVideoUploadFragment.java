/*
 * Wires a view-binding fragment into Hilt dependency injection. On attach it wraps the host
 * context with a fragment-scoped wrapper, then injects the fragment once through a component taken
 * from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out the
 * wrapped context, so later lookups and inflated views see the fragment's component, and
 * ViewModels get Hilt's default factory. The concrete subclass must be a VideoUploadFragment,
 * because inject casts this to that type.
 */
package app.camera.upload.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.camera.upload.VideoUploadFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class HiltVideoUploadFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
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
        // Before the first attach there is neither a host context nor a wrapper, so null is
        // returned; once a wrapper exists it keeps being returned even if the host context is
        // gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // androidx onAttach(Context) also calls onAttach(Activity), so both overloads reach here
        // for one attach; setting the flag first makes the injector run only the first time.
        if (!this.injected) {
            this.injected = true;
            ((VideoUploadInjector) generatedComponent()).injectVideoUploadFragment((VideoUploadFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as when a retained fragment is reattached to a recreated activity.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

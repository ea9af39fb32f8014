/*
 * Base for a wallet container fragment that takes its dependencies from Hilt when it is attached.
 * Either onAttach overload builds the component context wrapper once and then calls inject, which
 * asks the lazily created FragmentComponentManager for the component and casts it to
 * WalletContainerInjector. The manager is published through a volatile field under a lock, so
 * every caller of generatedComponent shares one instance. Context, inflater and ViewModel factory
 * are all handed out in Hilt-wrapped form so that children of this fragment resolve through its
 * component.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.wallet.WalletContainerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link WalletContainerFragment}: creates its component lazily and injects it once when attached.
 */
public abstract class InjectableWalletContainerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built from the base context on first attach or getContext call; nothing in this class clears
     * it.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Checked once without the lock and again inside it, so the manager is created at most once.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps injection to a single run, since an attach passes through both onAttach overloads.
     */
    public boolean injected = false;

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
        // With neither a base context nor a wrapper there is nothing to wrap, so null is returned
        // instead of building one.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A wrapper made for one activity must not be reused for another; reattaching to a new
        // activity trips this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context whose component manager leads back to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that Hilt view models can be built with
        // injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Must use Fragment's getContext; calling the override here would recurse.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // Setting the flag first means a second call, even during injection, returns at once.
        if (!this.injected) {
            this.injected = true;
            ((WalletContainerInjector) this.generatedComponent()).injectWalletContainerFragment((co.mellaren.app.wallet.WalletContainerFragment) this);
        }

    }
}

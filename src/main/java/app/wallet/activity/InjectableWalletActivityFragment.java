/*
 * Hilt base for the wallet activity fragment: attaching wraps the base context and injects the
 * fragment once through its component. inject obtains the component from a
 * FragmentComponentManager created on first use under componentLock and casts it to
 * WalletActivityInjector. The component context wrapper is shared by getContext and by the
 * overridden attach paths, while the layout inflater gets its own wrapper on each call. ViewModels
 * requested through the default factory go through Hilt.
 */
package app.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.wallet.activity.WalletActivityFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link WalletActivityFragment}: creates its component lazily and injects it once when attached.
 */
public abstract class InjectableWalletActivityFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by initializeComponentContext and then kept, so getContext stays non-null
     * after detach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile makes the double-checked creation in generatedComponent publish a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads run on one attach, because Fragment.onAttach(Context) forwards to
     * onAttach(Activity); this flag stops the second injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, both values are null and null is returned; after the first
        // attach, the stored wrapper is returned from then on.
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
        // Rejects reattachment to a different activity than the one the existing wrapper came
        // from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around each inflater this method returns.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Goes to Fragment's getContext on purpose, because the override would recurse back
            // here.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Casting this to WalletActivityFragment fails with ClassCastException for any other
            // subclass.
            this.injected = true;
            ((WalletActivityInjector)this.generatedComponent()).injectWalletActivityFragment((WalletActivityFragment)this);
        }
    }
}

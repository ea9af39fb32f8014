/*
 * Hilt base for the wallet landing fragment, which injects the fragment into its generated
 * component the first time it is attached. generatedComponent lazily creates one
 * FragmentComponentManager, guarded by a lock and a volatile field, and inject casts its component
 * to WalletLandingInjector. Attach builds the component context wrapper before injecting, and
 * getContext, the layout inflater and the default ViewModel factory all route through Hilt.
 */
package app.wallet.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.wallet.landing.WalletLandingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link WalletLandingFragment}: creates its component lazily and injects it once when attached.
 */
public abstract class InjectableWalletLandingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Set once from the base context and not cleared in this class.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Read without the lock first; volatile makes that read see a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * An attach arrives through both onAttach overloads, because Fragment.onAttach(Context) calls
     * onAttach(Activity), so this flag keeps injection to one run.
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
        // Returns null only if the fragment is detached and no wrapper was ever made.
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
        // A fragment carried over to a new activity would keep the old wrapper, so the check
        // throws instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets inflated views find this fragment's component.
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
        // Hilt's factory wraps the framework default passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses Fragment's getContext, since the override above calls this method.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The cast to WalletLandingFragment fails with ClassCastException for any other
            // subclass.
            this.injected = true;
            ((WalletLandingInjector)this.generatedComponent()).injectWalletLandingFragment((WalletLandingFragment)this);
        }
    }
}

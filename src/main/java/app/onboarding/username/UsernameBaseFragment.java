/*
 * Supplies Hilt member injection for the username onboarding fragment. On attach, the host context
 * is wrapped and the fragment component, made once under a lock, injects
 * OnboardingUsernameFragment through UsernameInjector. getContext and the layout inflater return
 * that wrapper, so anything reached from them uses this fragment's component. Injection runs no
 * more than once, and the cast in inject needs the subclass to be OnboardingUsernameFragment.
 */
package app.onboarding.username;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;

import co.mellaren.app.onboarding.username.OnboardingUsernameFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class UsernameBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent reads a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null test under the lock keeps a thread that waited from replacing the
        // existing manager.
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
    public Context getContext() {
        // Returns null only before attach, when no host context and no wrapper exist.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves view models for this fragment and falls back to the
        // superclass factory for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Injects this fragment through its component only once
    public void inject() {
        // Marking injected first keeps later attaches from injecting again, even after a failed
        // attempt.
        if (!injected) {
            injected = true;
            ((UsernameInjector) generatedComponent()).injectOnboardingUsernameFragment((OnboardingUsernameFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super attach comes first, so super.getContext() is set before the wrapper is made.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapped context so views can find this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when an earlier attach wrapped another activity; the first
        // attach always passes since the wrapper is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

/*
 * Gives its subclass, which must be a MissionControlFragment, on-demand Hilt injection through a
 * fragment component manager. The manager is created lazily under a lock and shared by every call
 * to generatedComponent. On attach, the host context is wrapped once in a component-aware
 * ContextWrapper and the fragment is injected once. getContext and the layout inflater then return
 * that wrapped context, so anything resolved from them goes through the component. The Activity
 * overload of onAttach also rejects a second attach to a different activity.
 */
package app.mission_control.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import co.mellaren.app.mission_control.MissionControlFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MissionControlBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Stays true after the first inject call, so re-attaching the same instance never injects
     * twice.
     */
    public boolean injected;

    public MissionControlBaseFragment() {
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only while detached with no wrapper ever built; once the wrapper exists it is
        // returned even after super.getContext() goes back to null.
        boolean hasContext = super.getContext() == null && this.componentContext == null ? false : true;
        if (!hasContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from the context the fragment is attached to, so this must run after
            // super.onAttach or super.getContext() would still be null.
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext = wrapper;
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so even if injection throws, later
            // attaches will not retry it.
            this.injected = true;
            MissionControlInjector injector = (MissionControlInjector) this.generatedComponent();
            // This cast only succeeds when the runtime class is MissionControlFragment or a
            // subclass of it.
            MissionControlFragment fragment = (MissionControlFragment) this;
            injector.injectMissionControlFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get the component-aware context rather than the plain
        // activity one.
        inflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = false;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is the one being attached; any other activity fails the check below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";

        Preconditions.checkState(sameActivity, message);
        this.initializeComponentContext();
        this.inject();
    }
}

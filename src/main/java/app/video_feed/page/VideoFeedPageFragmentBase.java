/*
 * Gives a base fragment its injection setup. The first attach builds a context wrapper bound to
 * the fragment's component and injects the fragment once, casting it to VideoFeedEmptyFragment.
 * generatedComponent lazily creates the component manager under componentLock. getContext, the
 * layout inflater and the default view-model factory are routed through that component. Repeated
 * attaches reuse the wrapper and skip injection, while an attach to a different activity fails the
 * state check.
 */
package app.video_feed.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class VideoFeedPageFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    /**
     * Read without the lock in generatedComponent, so volatile ensures a manager published by one
     * thread is seen whole by others.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                // The second null check inside the lock keeps racing callers from building two
                // managers.
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            // Returns null only before any attach; afterwards the stored wrapper is returned.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Built from the base context only once; later calls keep the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first means the second onAttach overload, or a re-attach, does not
            // inject twice.
            injected = true;
            ((PageFragmentInjector) this.generatedComponent()).injectVideoFeedEmptyFragment((VideoFeedEmptyFragment) this);
        }
    }

    // In this method, we initialize the Fragment's `ComponentContext` and
    // inject the Fragment, if not previously injected.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made around the inflater on every call, so inflated views resolve the
        // fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The existing wrapper must belong to the same activity; a different activity means the
        // fragment outlived its first host.
        Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}

/*
 * Provides injection plumbing for VideoFeedPageFragment. generatedComponent creates a component
 * manager on first use, guarded by double-checked locking on componentLock. Both onAttach
 * overloads call initializeComponentContext and then inject, so the first attach builds the
 * wrapped context and performs the single injection. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory expose wrapped versions so views and view models are created
 * against the fragment's component.
 */
package app.video_feed.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class VideoFeedPageFragmentHilt<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach or the first getContext call with a base context present.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Guards inject so members are injected once per instance, however many attach callbacks
     * arrive.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                // Only the thread that still sees null under the lock creates the manager; others
                // reuse it.
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // The wrapper, once created, outlives the base context, so getContext keeps returning it
        // after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, and the injection library's
        // fragment factory is returned in its place.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // The cast requires this instance to be a VideoFeedPageFragment at runtime.
            injected = true;
            ((VideoFeedPageInjector) this.generatedComponent()).injectVideoFeedPageFragment((VideoFeedPageFragment) this);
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
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if an existing wrapper points to another activity, so a retained fragment cannot
        // carry injected objects into a new host.
        Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}

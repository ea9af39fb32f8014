/*
 * Base fragment that wires dependency injection into HuddlesBannedMembersFragment. A component
 * manager, built lazily under a lock, supplies the generated component. Each onAttach wraps the
 * host context, then inject casts that component to the generated injector and fills the subclass
 * once. getContext and the layout inflater both hand out wrapped contexts tied to this fragment,
 * and the view-model factory is routed through Hilt's fragment factory.
 */
package co.mellaren.app.huddles.bannedmembers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HuddlesBannedMembersFragment<VB extends ViewBinding> extends BaseFragment<VB>
   implements GeneratedComponentManager<Object> {
  // Generated Component holder.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Set once inject() has run.
  private boolean injected = false;

  private ContextWrapper componentContext;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so repeated attaches reuse one wrapper around the
    // first super context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is captured before re-initializing. If an earlier attach already built one, its
    // activity must be this same activity; otherwise checkState fails with the message below.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper)
                    == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a wrapper from the inflater and this fragment and returns an inflater over it, so
    // views inflated for this fragment get a context tied to it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment is detached and no wrapper exists yet. Once a wrapper
    // exists, it is returned even after super.getContext() becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  public void inject() {
    // The flag lets inject run its body once, since both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((HuddlesBannedMembersFragment_GeneratedInjector) this.generatedComponent())
              .injectHuddlesBannedMembersFragment((HuddlesBannedMembersFragment) this);
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's default factory is passed as the fallback that Hilt's fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field: the unlocked read skips the lock after
    // creation, and the second check inside ensures only one manager is created when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

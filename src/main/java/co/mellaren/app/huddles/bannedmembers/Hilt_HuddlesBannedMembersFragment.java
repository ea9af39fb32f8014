package co.mellaren.app.huddles.bannedmembers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h0.j.a.e.w.d;

import i0.a.a.c.c.f;

/**
 * Wraps the fragment's context and inflater so views and injection resolve from the fragment's
 * component.
 */
public abstract class Hilt_HuddlesBannedMembersFragment<VB extends ViewBinding> extends BaseFragment<VB>
   implements i0.a.b.b {
  // Generated Component holder.
  private volatile f componentManager;

  private final Object componentManagerLock = new Object();

  // Set once inject() has run.
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Builds the wrapper once. Later calls keep the first wrapper, so getContext returns the same
   * object across calls.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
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
    ContextWrapper wrapper = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when f.b of the stored
    // wrapper is this same activity.
    d.G(
            wrapper == null || f.b(wrapper)
                    == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Returns null only while detached with no wrapper yet. Once a wrapper exists it is returned
   * even when super.getContext() is null.
   */
  @Override
  public Context getContext() {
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

  public i0.a.b.b componentManager() {
    return getComponentManager();
  }

  /**
   * The flag is set before the call, so repeated onAttach never injects twice, and a failed
   * injection is not retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HuddlesBannedMembersFragment_GeneratedInjector) this.generatedComponent())
              .injectHuddlesBannedMembersFragment((HuddlesBannedMembersFragment) this);
    }
  }

  public f createComponentManager() {
    return new f(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.W0(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The field is volatile so other threads see the finished instance. The lock ensures
   * createComponentManager runs at most once.
   */
  public final f getComponentManager() {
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

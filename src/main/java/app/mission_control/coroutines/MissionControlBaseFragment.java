package app.mission_control.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ui.base.BaseFragment;

import co.mellaren.app.mission_control.MissionControlFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import f0.s.r0_2;

import h0.j.a.e.w.d;

import i0.a.a.c.c.f;
import i0.a.b.b;

/**
 * Builds the component lazily, wraps the context, and injects once when attached.
 */
public abstract class MissionControlBaseFragment<VB extends f0.g0.a> extends BaseFragment<VB> implements b {
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected;

    public MissionControlBaseFragment() {
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so two racing threads still build only one
        // f.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while neither a superclass context nor a wrapper exists. Once the
        // wrapper is made, it keeps being returned.
        boolean hasContext = super.getContext() == null && this.componentContext == null ? false : true;
        if (!hasContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public r0_2.b getDefaultViewModelProviderFactory() {
        return d.W0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // This calls super.getContext(), because this class's getContext() calls back into
            // this method and would recurse.
            ViewComponentManager$FragmentContextWrapper wrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.componentContext = wrapper;
        }
    }

    public void inject() {
        // Both onAttach overloads reach here, and the flag limits injection to the first call. The
        // cast throws if the concrete class is not MissionControlFragment.
        if (!this.injected) {
            this.injected = true;
            MissionControlInjector injector = (MissionControlInjector) this.generatedComponent();
            MissionControlFragment fragment = (MissionControlFragment) this;
            injector.injectFragment(fragment);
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
        // Each call makes a new wrapper around the inflater, carrying this fragment.
        inflater = LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = false;
        // Passes true when no wrapper exists yet or f.b of it is this activity. The message covers
        // the other case.
        if (wrapper == null || f.b(wrapper) == activity) {
            sameActivity = true;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";

        d.G(sameActivity, message);
        this.initializeComponentContext();
        this.inject();
    }
}

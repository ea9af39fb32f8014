package app.subs.setup.personalmessage.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h0.j.a.e.w.d;

import i0.a.a.c.c.f;
import i0.a.b.b;

public abstract class HiltSubsSetupPersonalMessageFragment<VB extends f0.g0.a> extends BaseFragment<VB> implements b {
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile makes the manager built by one thread visible to
        // others, so it is created once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only before any context exists; afterwards the first wrapper is returned, even
        // after detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.W0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Flag set first, so a second onAttach call skips injection; it is never retried, even
            // if injection throws.
            injected = true;
            ((SubsSetupPersonalMessageInjector) generatedComponent()).injectSubsSetupPersonalMessage((SubsSetupPersonalMessageFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // Passes on first attach, or when f.b of the stored wrapper is this same activity
        // instance.
        if (componentContext == null || f.b(componentContext) == activity) {
            sameActivity = true;
        }
        d.G(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

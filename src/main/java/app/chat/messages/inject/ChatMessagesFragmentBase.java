package app.chat.messages.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.screens.base.BaseFragment;

import co.mellaren.app.chat.messages.ChatMessagesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import i0.a.a.c.c.f;

public abstract class ChatMessagesFragmentBase<VB extends f0.g0.a> extends BaseFragment<VB> implements i0.a.b.b {
    public ContextWrapper componentContext;
    /**
     * volatile makes the double-checked creation safe: other threads never see the reference
     * before the object is fully built.
     */
    public volatile f componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only until a context first arrives; after that the cached wrapper is returned, even
        // once the host context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h0.j.a.e.w.d.W0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so repeated or nested attach calls inject only once; an
            // injection that throws is not retried.
            this.injected = true;
            ((ChatMessagesInjector) generatedComponent()).injectFragment((ChatMessagesFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper on every call, unlike the cached componentContext.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // The cached wrapper is never replaced, so this comparison with the new activity must run
        // before initializeComponentContext.
        if (!(contextWrapper == null || f.b(contextWrapper) == activity)) {
            sameContext = false;
        }
        h0.j.a.e.w.d.G(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

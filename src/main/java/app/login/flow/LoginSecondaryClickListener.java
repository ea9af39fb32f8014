/*
 * Handles a login-screen click by setting the view model's message event to the terms of service
 * URL read from RemoteConfigManager, so observers of that event receive it.
 */
package app.login.flow;

import android.view.View;

import app.firebase.RemoteConfigManager;

import co.mellaren.app.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSecondaryClickListener implements View.OnClickListener {
  public final LoginFragment fragment;

  @Override
  public final void onClick(View it) {
    LoginFragment this$0 = this.fragment;
    int i = LoginFragment.requestCode;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getVm().getMessageEvent().setValue(RemoteConfigManager.getInstance().getTermsOfServiceUrl());
  }

  public LoginSecondaryClickListener(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }
}

/*
 * Handles a login-screen click by setting the view model's message event to the privacy policy URL
 * read from RemoteConfigManager, so observers of that event receive the URL.
 */
package app.login.flow;

import android.view.View;

import app.firebase.RemoteConfigManager;

import co.mellaren.app.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPrimaryClickListener implements View.OnClickListener {
  public final LoginFragment fragment;

  @Override
  public final void onClick(View view) {
    LoginFragment this$0 = this.fragment;
    int i = LoginFragment.requestCode;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getVm().getMessageEvent().setValue(RemoteConfigManager.getInstance().getPrivacyPolicyUrl());
  }

  public LoginPrimaryClickListener(LoginFragment loginFragment) {
    this.fragment = loginFragment;
  }
}

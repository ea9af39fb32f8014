package app.login.flow;

import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;

import co.mellaren.apollo.type.IdentityProvider;
import co.mellaren.app.login.LoginFragment;
import co.mellaren.app.login.LoginViewModel;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import m0.y.c.l;

/**
 * Handles the sign-in activity result and logs in with the account's k value plus the device's
 * android_id.
 */
public final class GoogleSignInResultCallback implements f0.a.h.a {
  public final LoginFragment loginFragment;

  @Override
  public final void a(Object obj) {
    LoginFragment this$0 = this.loginFragment;
    ActivityResult result = (ActivityResult) obj;
    int i = LoginFragment.requestCode;
    l.e(this$0, "this$0");
    // Any other result value is dropped without reaching handleError.
    if (result.i == -1) {
      Intent intent = result.j;
      h0.j.a.d.e.l.a logger = h0.j.a.d.b.a.e.c.g.a;
      // Rebuilds the sign-in result from the extras of the returned intent.
      h0.j.a.d.b.a.e.b signInResult;
      if (intent == null) {
        signInResult = new h0.j.a.d.b.a.e.b(null, Status.k);
      } else {
        Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
        GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
        // Without an account, the returned status is kept, or Status.k if it is absent; an account
        // alone always yields Status.i.
        if (account == null) {
          signInResult = new h0.j.a.d.b.a.e.b(null, status == null ? Status.k : status);
        } else {
          signInResult = new h0.j.a.d.b.a.e.b(account, Status.i);
        }
      }
      GoogleSignInAccount signInAccount = signInResult.j;
      // The account-backed task is used only when K() holds and an account exists.
      h0.j.a.d.l.h task = signInResult.i.K() && signInAccount != null
          ? h0.j.a.d.c.a.x(signInAccount)
          : h0.j.a.d.c.a.w(h0.j.a.d.c.a.y(signInResult.i));

      try {
        if (false) {
          throw (h0.j.a.d.e.j.b) null;
        }
        // The exception thrown by m is routed to handleError below.
        GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.m(h0.j.a.d.e.j.b.class);
        if (signedInAccount != null) {
          String str = signedInAccount.k;
          if (str != null) {
            // requireContext() throws if the fragment is already detached.
            String s = Settings.Secure.getString(this$0.requireContext().getContentResolver(), "android_id");
            LoginViewModel vm = this$0.getVm();
            l.d(s, "deviceId");
            vm.login(IdentityProvider.GOOGLE, str, s);
          }
        }
      } catch (h0.j.a.d.e.j.b e) {
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.handleError(e);
      }
    }
  }

  public GoogleSignInResultCallback(LoginFragment loginFragment) {
    this.loginFragment = loginFragment;
  }
}

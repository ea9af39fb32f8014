/*
 * Turns a Google sign-in activity result into a LoginViewModel.login call with
 * IdentityProvider.GOOGLE. Only a successful result is read; a cancelled sign-in, a null account
 * or a missing ID token ends with no action, while an ApiException goes to the shared error
 * handler.
 */
package app.login.flow;

import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import co.mellaren.apollo.type.IdentityProvider;
import co.mellaren.app.login.LoginFragment;
import co.mellaren.app.login.LoginViewModel;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the sign-in activity result and logs in with the account's ID token plus the device's
 * android_id.
 */
public final class GoogleSignInResultCallback implements ActivityResultCallback<ActivityResult> {
  public final LoginFragment loginFragment;

  @Override
  public final void onActivityResult(ActivityResult result) {
    LoginFragment this$0 = this.loginFragment;
    int i = LoginFragment.requestCode;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // -1 is Activity.RESULT_OK; any other code, such as a user cancel (0), returns without action.
    if (result.getResultCode() == -1) {
      Intent intent = result.getData();
      // Rebuilds the sign-in result from the extras of the returned intent.
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);

      try {
        // The exception thrown by getResult is routed to handleError below.
        GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
        if (signedInAccount != null) {
          String str = signedInAccount.getIdToken();
          // Without an ID token there is nothing to send, so login is skipped.
          if (str != null) {
            // android_id is read from Settings.Secure and sent as the device ID; the null check
            // below throws a NullPointerException if it is missing.
            String s = Settings.Secure.getString(this$0.requireContext().getContentResolver(), "android_id");
            LoginViewModel vm = this$0.getVm();
            Intrinsics.checkNotNullExpressionValue(s, "deviceId");
            vm.login(IdentityProvider.GOOGLE, str, s);
          }
        }
      } catch (ApiException e) {
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.handleError(e);
      }
    }
  }

  public GoogleSignInResultCallback(LoginFragment loginFragment) {
    this.loginFragment = loginFragment;
  }
}

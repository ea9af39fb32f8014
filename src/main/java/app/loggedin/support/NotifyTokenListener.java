/*
 * Receives a messaging token from a successful task and, if it differs from the notify token
 * stored in the user's settings, has LoggedInViewModel update it through launchUpdateFcmToken. The
 * comparison uses the User object passed at construction.
 */
package app.loggedin.support;

import co.mellaren.app.loggedIn.LoggedInViewModel;
import co.mellaren.core.models.User;
import co.mellaren.core.models.UserSettings;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyTokenListener implements OnSuccessListener<String> {
  public final User user;
  public final LoggedInViewModel viewModel;

  @Override
  public final void onSuccess(String obj) {
    User user = this.user;
    LoggedInViewModel loggedInViewModel = this.viewModel;
    String str = obj;
    Intrinsics.checkNotNullParameter(user, "$user");
    Intrinsics.checkNotNullParameter(loggedInViewModel, "this$0");
    UserSettings settings = user.getSettings();
    // Launches the update only when the token differs from the one in the user's settings.
    if (!Intrinsics.areEqual(settings == null ? null : settings.getNotifyToken(), str)) {
      UpdateFcmTokenCoroutineKt.launchUpdateFcmToken(loggedInViewModel, str);
    }
  }

  public NotifyTokenListener(User user, LoggedInViewModel loggedInViewModel) {
    this.user = user;
    this.viewModel = loggedInViewModel;
  }
}

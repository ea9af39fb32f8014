package app.loggedin.support;

import co.mellaren.app.loggedIn.LoggedInViewModel;
import co.mellaren.core.models.User;
import co.mellaren.core.models.UserSettings;

import m0.c0.b0.b.b.n.m1.v;
import m0.y.c.l;

/**
 * Compares a received token with the one in the User given at construction; that object is not
 * refreshed, so later changes go unseen.
 */
public final class NotifyTokenListener implements h0.j.a.d.l.e {
  public final User user;
  public final LoggedInViewModel viewModel;

  @Override
  public final void b(Object obj) {
    User user = this.user;
    LoggedInViewModel loggedInViewModel = this.viewModel;
    String str = (String) obj;
    l.e(user, "$user");
    l.e(loggedInViewModel, "this$0");
    UserSettings settings = user.getSettings();
    // Launches the update only when the token differs from the one in the user's settings.
    if (!l.a(settings == null ? null : settings.getNotifyToken(), str)) {
      v.R0(f0.p.a.l(loggedInViewModel), null, null, new UpdateFcmTokenCoroutine(loggedInViewModel, str, null), 3, null);
    }
  }

  public NotifyTokenListener(User user, LoggedInViewModel loggedInViewModel) {
    this.user = user;
    this.viewModel = loggedInViewModel;
  }
}

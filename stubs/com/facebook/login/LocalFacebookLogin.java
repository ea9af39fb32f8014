// Stand-in for the Facebook login service (the Facebook app / login web page that FacebookActivity
// talks to), which can't be reached here. It answers a login request with a local account: the
// result intent the login activity returns to the app, carrying a success result with an access
// token for that account. The served facebook-login SDK (LoginManager) handles this intent as it
// handles the real one and calls the app's FacebookCallback.onSuccess. Nothing in the app calls it;
// a host (a Robolectric test) hands it back as the activity result of the started login activity.
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

public final class LocalFacebookLogin {

    private LocalFacebookLogin() {
    }

    /**
     * The login activity's answer for the local account {@code userId}: its access token is
     * "local-facebook-" + userId, granted the "email" permission.
     */
    public static Intent resultIntent(String userId) {
        String applicationId = FacebookSdk.getApplicationId();
        HashSet<String> permissions = new HashSet<>(Collections.singleton("email"));
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
                DefaultAudience.FRIENDS, "rerequest", applicationId, "local-auth-" + userId);
        AccessToken token = new AccessToken("local-facebook-" + userId, applicationId, userId, permissions,
                null, null, AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3_600_000L),
                new Date(), null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
    }
}

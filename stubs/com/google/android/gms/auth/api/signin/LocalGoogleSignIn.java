// Stand-in for the Google sign-in service (Google Play services' sign-in hub, which the intent from
// GoogleSignInClient.getSignInIntent() opens), which can't be reached here. It answers a sign-in
// request with a local account: the result intent the sign-in activity returns to the app, with a
// signed-in account whose ID token names that account. The served play-services-auth SDK
// (GoogleSignIn.getSignedInAccountFromIntent) reads it as it reads the real one. Nothing in the app
// calls it; a host (a Robolectric test) hands it back as the activity result of the started intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;

public final class LocalGoogleSignIn {

    private LocalGoogleSignIn() {
    }

    /**
     * The sign-in activity's answer for the local account {@code email}: ID token
     * "local-google-" + email.
     */
    public static Intent resultIntent(String email) {
        // zaa is the SDK's own factory (GoogleSignInAccount's public static builder).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("local-" + email, "local-google-" + email, email,
                email, null, null, null, Long.MAX_VALUE / 1000L, "local-" + email, new HashSet<Scope>());
        return new Intent().putExtra("googleSignInAccount", account);
    }
}

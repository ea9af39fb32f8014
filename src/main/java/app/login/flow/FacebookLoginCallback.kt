/*
 * Connects the Facebook SDK's login outcome to the login screen. On success it sends the Facebook
 * access token and the device's ANDROID_ID to fragment.vm.login under the FACEBOOK provider,
 * passes errors to KeyModule.handleError, and ignores cancellation.
 */
package app.login.flow

import android.provider.Settings

import co.mellaren.apollo.type.IdentityProvider
import co.mellaren.app.login.LoginFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        // requireContext throws if the fragment is no longer attached when the SDK calls back.
        val deviceId: String = Settings.Secure.getString(fragment.requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        fragment.vm.login(IdentityProvider.FACEBOOK, result.accessToken.token, deviceId)
    }

    override fun onError(error: FacebookException) {
        KeyModule.handleError(error)
    }

    override fun onCancel() {}
}

/*
 * Login screen that signs the user in with Google or Facebook and hands the result to
 * LoginViewModel. setup wires the two sign-in containers to their flows and subscribes to the view
 * model's events: finishing navigates to the main screen, step actions are navigated to, messages
 * open in the browser and the loading state toggles the progress bar. A Google sign-in runs
 * through the activity-result launcher, which pulls the ID token and the device's ANDROID_ID and
 * passes both to vm.login.
 */
package co.mellaren.app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.login.flow.FacebookLoginCallback
import app.login.flow.LoginBaseFragment
import app.login.flow.LoginPrimaryClickListener
import app.login.flow.LoginSecondaryClickListener
import app.ui.util.browse
import app.ui.util.navigateTo
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import app.ui.binding.RelativeLottieBinding
import co.mellaren.apollo.type.IdentityProvider
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class LoginFragment : LoginBaseFragment<RelativeLottieBinding>() {
    override val vm: LoginViewModel by viewModels()

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean,
    ) -> RelativeLottieBinding = RelativeLottieBinding::inflate


    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; any result other than RESULT_OK, such as a
     * cancelled picker, is ignored.
     */
    private val googleSignInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    // If the account or its ID token is null, vm.login is never called and nothing
                    // is shown to the user.
                    account?.idToken?.let { idToken ->
                        @SuppressLint("HardwareIds")
                        val deviceId = Settings.Secure.getString(
                            requireContext().contentResolver, Settings.Secure.ANDROID_ID
                        )
                        vm.login(IdentityProvider.GOOGLE, idToken, deviceId)
                    }
                } catch (e: ApiException) {
                    // A failed sign-in is only reported here; the screen stays as it is and no
                    // login is attempted.
                    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.reportException(e)
                }
            }
        }



    @SuppressLint("RestrictedApi")
    override fun setup() {
        // The right container starts Google sign-in and the left one starts Facebook sign-in.
        setOnClick(binding.rightContainer, ::googleSignIn)
        setOnClick(binding.leftContainer, ::facebookSignIn)
        vm.finishEvent.observe {
            findNavController().navigateTo(R.id.action_login_to_main)
        }
        vm.stepEvent.observe { action ->
            findNavController().navigateTo(action)
        }
        vm.messageEvent.observe(requireContext()::browse)
        vm.loadingState.observe { loadingState ->
            binding.loginProgressBar.setVisibleIf(loadingState)
        }
        // Pairs each string with its own click listener for the disclaimer label: privacy policy
        // with the primary listener and terms of use with the secondary one.
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.selectClickableText(
            binding.disclaimerLabel,
            getString(R.string.privacy_policy) to LoginPrimaryClickListener(this),
            getString(R.string.terms_of_use) to LoginSecondaryClickListener(this)
        )
    }

    private fun googleSignIn() {
        // requestIdToken with the server client id is what makes the account carry the idToken
        // read in the launcher callback.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.server_client_id))
                .build()
        val googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // Signing out first clears any cached Google account, so each tap shows the account
        // chooser again.
        GoogleSignIn.getClient(requireContext(), gso).signOut()
        googleSignInLauncher.launch(googleSignInClient.signInIntent)
    }

    private fun facebookSignIn() {
        // Each tap creates a fresh CallbackManager and registers FacebookLoginCallback on the
        // shared LoginManager before starting the login with the email permission.
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback(this)
        )
        LoginManager.getInstance()
            .logIn(requireActivity(), callbackManager, listOf("email"))
    }

    companion object {
        const val requestCode = 0
    }

}

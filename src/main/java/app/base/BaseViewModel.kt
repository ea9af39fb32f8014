/*
 * Holds LiveData event channels for errors, messages, ProfileKey texts and back, wallet or shop
 * navigation, each written through a SingleLiveEvent and exposed read-only. Subclasses emit by
 * calling the show and click methods, and BaseFragment observes every channel in onViewCreated as
 * a snackbar or navigation. The ResultWrapper helpers route Error messages into the error channel.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ui.util.SingleLiveEvent
import app.profile.ProfileKey
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.ResultWrapper

abstract class BaseViewModel : ViewModel() {

    val _error = SingleLiveEvent<String>()
    val error: LiveData<String> get() = _error

    private val _message = SingleLiveEvent<String>()
    val message: LiveData<String> get() = _message

    private val _textWrapper = SingleLiveEvent<ProfileKey>()
    val textWrapper: LiveData<ProfileKey> get() = _textWrapper

    private val _navigateBack = SingleLiveEvent<Unit>()
    val navigateBack: LiveData<Unit> get() = _navigateBack

    private val _navigateToWallet = SingleLiveEvent<Unit>()
    val navigateToWallet: LiveData<Unit> get() = _navigateToWallet

    private val _navigateToShop = SingleLiveEvent<Unit>()
    val navigateToShop: LiveData<Unit> get() = _navigateToShop

    /**
     * Uses LiveData's value setter, so call it on the main thread.
     */
    fun showError(message: String) {
        _error.value = message
    }

    fun showMessage(message: String) {
        _message.value = message
    }

    /**
     * BaseFragment shows the key's text if set, otherwise its id as a string resource.
     */
    fun showMessage(textWrapper: ProfileKey) {
        _textWrapper.value = textWrapper
    }

    fun onBackClick() {
        _navigateBack.setUnitValue()
    }

    fun onWalletClick() {
        _navigateToWallet.setUnitValue()
    }

    fun onShopClick() {
        _navigateToShop.setUnitValue()
    }

    /**
     * Success calls onComplete(true); Error posts the exception message, or "Unknown error" when
     * it is null, before calling onComplete(false).
     */
    fun <T> handleComplete(
        wrapper: ResultWrapper<T>,
        onComplete: (Boolean) -> Unit,
    ) {
        when (wrapper) {
            is ResultWrapper.Success -> onComplete(true)
            is ResultWrapper.Error -> {
                showError(wrapper.exception.message ?: "Unknown error")
                onComplete(false)
            }
        }
    }

    /**
     * Unlike handleComplete, failures are dropped unless showErrorOnFailure is true, and onSuccess
     * runs only with Success data.
     */
    fun <T> handleSuccess(
        wrapper: ResultWrapper<T>,
        showErrorOnFailure: Boolean = false,
        onSuccess: (T) -> Unit,
    ) {
        when (wrapper) {
            is ResultWrapper.Success -> onSuccess(wrapper.data)
            is ResultWrapper.Error ->
                if (showErrorOnFailure) {
                    showError(wrapper.exception.message ?: "Unknown error")
                }
        }
    }

    fun reportError(error: Throwable) {
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.reportThrowable(error)
    }

    /**
     * Without this JvmName, the extension would compile to the same JVM signature as the member
     * handleSuccess above.
     */
    @JvmName("handleResultSuccess")
    fun <T> ResultWrapper<T>.handleSuccess(showErrorOnFailure: Boolean = false, onSuccess: (T) -> Unit) =
        handleSuccess(this, showErrorOnFailure, onSuccess)
}

/*
 * Backs a profile edit screen. The constructor fills the LiveData fields from the signed-in user
 * held by the session. saveProfile checks the username, then either stores the edits in request
 * while saving reports true or sends them through UpdateUserProfileInteractor. A good save fires
 * navigationEvent once; a bad username posts errorEvent instead. The gradient is kept as an index
 * into availableGradients(), so that list's order ties the stored index to the value that gets
 * saved.
 */
package co.mellaren.app.my_profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ActivityMapper
import app.firebase.UserSession
import app.interactors.UpdateUserProfileInteractor
import app.paging.UploadService
import app.base.BaseViewModel
import app.myprofile.edit.PendingSave as ProfileRequest
import app.theme.GradientType
import app.ui.util.SingleLiveEvent
import app.profile.ProfileKey
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.BackgroundGradient
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class MyProfileEditViewModel(
    private val apolloService: ApolloService,
    private val accountManager: UserSession,
    val uploadService: UploadService
) : BaseViewModel() {
    private val profileRepository = UpdateUserProfileInteractor(apolloService)

    val usernameLiveData = MutableLiveData<String?>()
    val errorEvent = MutableLiveData<ProfileKey?>()
    val displayNameLiveData = MutableLiveData<String?>()
    val bioLiveData = MutableLiveData<String?>()
    val photoLiveData = MutableLiveData<String?>()
    val navigationEvent = SingleLiveEvent<Unit>()
    /**
     * Set by saveProfile only while saving is true; each such call replaces the previous one.
     */
    var request: ProfileRequest? = null
    /**
     * When non-null, this is sent on save in place of the photo loaded at construction.
     */
    var photoOverride: String? = null
    val savingState = MutableLiveData(false)
    val saving: LiveData<Boolean> = savingState
    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState
    val enabled = MutableLiveData(true)
    val selectedGradientIndex = MutableLiveData<Int>()

    init {
        val currentUser = accountManager.currentUser
        photoLiveData.value = currentUser.photo
        usernameLiveData.value = currentUser.username
        displayNameLiveData.value = currentUser.displayName ?: ""
        bioLiveData.value = currentUser.bio ?: ""
        val currentGradientType =
            currentUser.backgroundGradient?.let { ActivityMapper.fromBackgroundGradient(it) }
        val gradientsList = availableGradients()
        // indexOf gives -1 when the user has no gradient (null) or when it was filtered out of the
        // list; that case falls back to index 0, the first available gradient.
        val gradIndex = gradientsList.indexOf(currentGradientType)
        selectedGradientIndex.value = if (gradIndex < 0) 0 else gradIndex
    }

    /**
     * Looks up the stored index in a fresh availableGradients() list. A null index yields
     * GradientType.DEFAULT, and an index past the end of the list throws
     * IndexOutOfBoundsException.
     */
    private val selectedGradient get() = selectedGradientIndex.value?.let { availableGradients()[it] } ?: GradientType.DEFAULT
    /**
     * Keeps only the GradientType entries whose rawValue maps to a known BackgroundGradient, in
     * enum declaration order.
     */
    fun availableGradients() = GradientType.values().filter { BackgroundGradient.safeValueOf(it.rawValue) != BackgroundGradient.UNKNOWN__ }

    fun saveProfile(username: String, displayName: String, bio: String) {
        // Trimming comes before the check, so " bob_1 " passes and is saved as "bob_1".
        val username = username.trim()

        // Accepts 3 to 20 letters, digits or underscores, with no two underscores in a row and
        // none at either end. For example, "ab_c" passes, while "a__b" and "_abc" fail.
        val pattern = Pattern.compile(
            "^(?=[a-zA-Z0-9_]{3,20}\$)(?!.*[_]{2})[^_].*[^_]\$"
        )
        if (!pattern.matcher(username).matches()) {
            errorEvent.value = ProfileKey(R.string.my_profile_username_error)
            return
        }

        loadingState.value = true
        // Cleared only after the check passes, so a rejected username keeps its error visible.
        errorEvent.value = null

        viewModelScope.launch {
            // While saving is in progress the request is only kept, not sent
            if (saving.value == true) {
                request = ProfileRequest(
                    username,
                    displayName.trim(),
                    bio.trim(),
                    ActivityMapper.toBackgroundGradient(selectedGradient)
                )
            } else {
                // withLoading is handed the loading setter. handleSuccess runs its block only on
                // the success path, and no failure branch is handled here.
                KeyModule.withLoading(loadingState::setValue) {
                    profileRepository.update(
                        username,
                        displayName.trim(),
                        bio.trim(),
                        photoOverride ?: photoLiveData.value,
                        ActivityMapper.toBackgroundGradient(selectedGradient)
                    )
                }.handleSuccess {
                    navigationEvent.setUnitValue()
                }
            }
        }
    }

}

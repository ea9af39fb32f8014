/*
 * Handles an image the user picked for their profile avatar. It shows the image at once, reads its
 * bytes, re-encodes them and uploads them as a picture while the view model's saving state tracks
 * progress. On success, the returned value becomes the photo override, and any profile save
 * request held on the view model is run and then cleared.
 */
package app.myprofile.edit

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.mellaren.app.my_profile.edit.MyProfileEditFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.UploadType
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

internal class ImagePicked(private val fragment: MyProfileEditFragment) :
    (Uri) -> Unit {
    override fun invoke(imageUri: Uri) {
        Glide.with(fragment).load(imageUri).into(fragment.binding.avatar)
        fragment.scope.launch {
            val imageBytes = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.inputStreamFromUri(
                imageUri,
                fragment.requireContext()
            )
            val vm = fragment.vm
            vm.viewModelScope.launch {
                // The loading flag is toggled around the upload call
                val uploadResult = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.callWithLoading(
                    vm.savingState::setValue
                ) {
                    // The bytes are decoded to a bitmap and encoded again by bitmapToBytes, so the
                    // upload sends re-encoded bytes, not the raw file.
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    vm.uploadService.upload(
                        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.bitmapToBytes(bitmap),
                        UploadType.PICTURE
                    )
                }
                vm.handleSuccess(uploadResult) {
                    vm.photoOverride = it
                    vm.request?.also {
                        vm.saveProfile(it.username, it.displayName, it.bio)
                        // Clearing the request after it runs stops a later upload from saving the
                        // same profile again.
                        vm.request = null
                    }
                }
            }
        }
    }
}

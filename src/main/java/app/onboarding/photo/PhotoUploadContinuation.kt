/*
 * Uploads picked image bytes as a picture, with progressState raised for the duration. The bytes
 * are decoded to a bitmap and re-encoded through KeyModule before upload. On success, the path is
 * stored and continuing is enabled. A failure is only logged.
 */
package app.onboarding.photo

import android.graphics.BitmapFactory
import android.util.Log

import co.mellaren.app.onboarding.photo.OnboardingPhotoViewModel
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.UploadType

internal class PhotoUploadContinuation(
  private val viewModel: OnboardingPhotoViewModel,
  private val imageBytes: ByteArray
) {
  suspend fun run() {
    viewModel.progressState.value = true
    viewModel.uploadService.upload(KeyModule.bitmapToBytes(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)), UploadType.PICTURE).also {
      when (it) {
        is ResultWrapper.Success -> {
          // PhotoSaveContinuation later sends this path in its mutation.
          viewModel.photoPath = it.data
          viewModel.continueEnabled.value = true
          Log.e("vm", it.data)
        }
        is ResultWrapper.Error -> Log.e("vm", it.exception.message ?: "Unknown Error")
      }
    }
    viewModel.progressState.value = false
  }
}

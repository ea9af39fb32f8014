/*
 * Handles a picked image URI. Glide first shows it in the header thumbnail. The bytes are then
 * read in the fragment's scope and passed to PhotoUploadContinuation.
 */
package app.onboarding.photo

import android.net.Uri

import co.mellaren.app.onboarding.photo.OnboardingPhotoFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import app.ui.binding.AnimatedHeaderBinding

internal class PhotoUriLoader(private val fragment: OnboardingPhotoFragment) : (Uri) -> Unit {
  override fun invoke(imageUri: Uri) {
    Glide.with(fragment)
      .load(imageUri)
      .into(fragment.binding.run { this as AnimatedHeaderBinding }.thumbnail)
    fragment.scope.launch {
      val imageBytes = KeyModule.uriToBytes(imageUri, fragment.requireContext())
      fragment.vm.run {
        // The upload runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than the fragment's.
        viewModelScope.launch { PhotoUploadContinuation(fragment.vm, imageBytes).run() }
      }
    }
  }
}

/*
 * Sends the uploaded photo path to the server as the photo onboarding step and reports the result
 * through the view model. Returned data fires the skip signal. GraphQL errors and caught
 * exceptions go to showError, and the busy flag is cleared after either path.
 */
package app.onboarding.photo

import android.util.Log

import co.mellaren.apollo.onboarding.AddPhotoWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.app.onboarding.photo.OnboardingPhotoViewModel

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional

internal class PhotoSaveContinuation(private val viewModel: OnboardingPhotoViewModel) {

  /**
   * Maps each GraphQL error to its message so that joinToString can build one comma-separated
   * text.
   */
  internal object PhotoSaveErrorMapper : (Error) -> CharSequence {
    override fun invoke(error: Error) = error.message
  }

  suspend fun run() {
    try {
      viewModel
        .apolloService
        .client
        .mutation(
          AddPhotoWhileOnboardingMutation(
            Optional.Present(viewModel.photoPath),
            Optional.Present(OnboardingStep.PHOTO),
          )
        )
        .execute()
        .run {
          data
            ?.apply {
              Log.d("view_model", updateProfile.toString())
              viewModel.run {
                skipSignal.setUnitValue()
              }
            }
          // This check is not an else branch, so a response with both data and errors fires skip
          // and also shows the errors.
          errors?.joinToString(transform = PhotoSaveErrorMapper)?.run(viewModel::showError)
        }
    } catch (e: Exception) {
      e.message?.run(viewModel::showError)
    }
    viewModel.isBusy.value = false
  }

}

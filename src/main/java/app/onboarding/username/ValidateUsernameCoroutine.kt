/*
 * Sends the chosen username to the server in an onboarding mutation and turns the reply into
 * view-model state: whether Continue is enabled, an error, and loading. Errors in the response are
 * joined into one message. A thrown exception sets a fixed error resource instead.
 */
package app.onboarding.username

import android.util.Log
import app.profile.ProfileKey
import co.mellaren.apollo.onboarding.AddUsernameWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.app.onboarding.username.OnboardingUsernameViewModel
import com.apollographql.apollo3.api.Optional

internal suspend fun OnboardingUsernameViewModel.validateUsername(name: String) {
    try {
        val response = apolloService.client.mutation(
                AddUsernameWhileOnboardingMutation(
                    Optional.Present(name),
                    Optional.Present(OnboardingStep.USERNAME),
                )
            ).execute()
        val data = response.data as AddUsernameWhileOnboardingMutation.Data?
        if (data != null) {
            Log.d("view_model", data.updateProfile.toString())
            isContinueEnabled.setValue(true)
        }
        // A null errors list sets the error to null, which clears any earlier one.
        this.errorState.setValue(
            response.errors?.joinToString(transform = ErrorMessageExtractor)?.let(::ProfileKey)
        )
    } catch (e: Exception) {
        // This covers any exception thrown while the request runs, including one from the mutation
        // call itself.
        errorState.setValue(ProfileKey(2131952393))
    }
    // Any error, from the response or from the catch, disables Continue, even when data arrived
    // and enabled it above. Loading is cleared last on both paths.
    val error = errorState.getValue()
    if (error != null) {
        isContinueEnabled.setValue(false)
    }
    isLoading.setValue(false)
}

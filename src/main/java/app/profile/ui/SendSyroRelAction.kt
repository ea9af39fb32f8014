/*
 * Sends an amount, a message and an optional purpose to the profiled user through the feed
 * repository. The result goes to the view model's success handling together with a callback, which
 * logs analytics events and then fires the refresh event.
 */
package app.profile.ui

import androidx.core.os.bundleOf
import co.mellaren.app.profile.main.ProfileViewModel
import co.mellaren.core.models.FRCSyroRelCarouselPresets
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class SendSyroRelAction(
        private val viewModel: ProfileViewModel,
        private val amount: Long,
        private val message: String,
        private val purpose: String?,
) {
    suspend fun execute() {
        val result = viewModel.feedRepository.send(amount, viewModel.userId, message, purpose, null)
        viewModel.handleSuccess(result, true, onSuccess = SendSyroRelCallback(viewModel, purpose, amount))
    }


    private class SendSyroRelCallback(
        private val viewModel: ProfileViewModel,
        private val purpose: String?,
        private val amount: Long
    ): (Unit) -> Unit {

    override fun invoke(it: Unit) {

        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).also {
            it.logEvent("sent_drop_on_profile", bundleOf(
                "amount" to amount,
                "userId" to viewModel.userId.hashCode().toLong(),
                "isCreatorFollowed" to viewModel.currentUser?.isFollowed.toString()
            ))
        }

        // A second event is logged only when the profile has a deep link.
        viewModel.deepLink?.let{ deepLink ->
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).also {
                it.logEvent("sent_drop_with_deeplink", bundleOf(
                    "amount" to amount,
                    "deepLink" to deepLink
                ))
            }
        }

        // Purpose events are logged only for the Purpose preset variant; every other variant logs
        // nothing here.
        when(viewModel.firebaseManager.getSyroRelPresets()){
            is FRCSyroRelCarouselPresets.Purpose -> {
                FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).also {
                    val eventName = if (purpose != null){
                        "sent_syrorel_with_purpose"
                    }else {
                        "sent_syrorel_without_purpose"
                    }
                    it.logEvent(eventName, bundleOf())
                }
            }
            else->{}
        }
         // The refresh fires after all logging, whatever the preset or deep link.
         viewModel.refreshEvent.call()
        }
    }


}

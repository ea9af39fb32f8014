/*
 * Shows the app's root screen: it inflates its views through BindingInflater, then setup
 * subscribes to RootViewModel's one-shot events and its load state. The events either navigate to
 * notices, reminders or a destination the ViewModel picks, or open the store page. loadState
 * switches between the progress animation and an error panel, whose single label and button serve
 * both connection errors and required updates.
 */
package co.mellaren.app.root

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.mellaren.R
import app.root.RootFragmentBase
import app.root.RootUpdateClickListener
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.util.navigate
import app.ui.util.openUrl
import app.ui.util.setGone
import app.ui.util.setInvisible
import app.ui.util.setVisible
import app.ui.binding.LottieDialogBinding

class RootFragment : RootFragmentBase<LottieDialogBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LottieDialogBinding = BindingInflater

    override val vm: RootViewModel by viewModels()

    companion object {
        const val INITIAL_INDEX = 0

        // The cast holds only because bindingInflater below always builds a LottieDialogBinding.
        fun bindingOf(fragment: RootFragment): LottieDialogBinding {
            // Every view access in setup goes through this helper, so it is only usable once the
            // layout has been inflated.
            return fragment.binding
        }
    }

    override fun setup() {
        vm.noticeEvent.observe { navigate(findNavController(), R.id.noticesFragment) }
        vm.reminderEvent.observe { navigate(findNavController(), R.id.reminderFragment) }
        // messageEvent carries the destination ID itself, so the ViewModel, not the fragment,
        // chooses where to go.
        vm.messageEvent.observe { destinationID: Int -> navigate(findNavController(), destinationID) }
        vm.storeLinkEvent.observe {
            val context = requireContext()
            // The store URL is built from the running app's own package name, so it matches
            // whichever build is installed.
            openUrl(context, "http://play.google.com/store/apps/details?id=${context.packageName}")
        }
        // ERROR and UPDATE_NEEDED show the same panel and differ only in the label and button text
        // they set.
        vm.loadState.observe { state: RootViewModel.RootState ->
            when(state) {
                RootViewModel.RootState.OK -> {
                    bindingOf(this).rootProgressBar.setInvisible()
                    bindingOf(this).rootError.setGone()
                }
                RootViewModel.RootState.ERROR -> {
                    bindingOf(this).rootProgressBar.setInvisible()
                    bindingOf(this).rootError.setVisible()
                    KeyModule.setTextResource(bindingOf(this).rootErrorLabel, R.string.connect_error_description)
                    KeyModule.setTextResource(bindingOf(this).rootErrorBtn, R.string.connect_error_action)
                }
                RootViewModel.RootState.UPDATE_NEEDED -> {
                    bindingOf(this).rootProgressBar.setInvisible()
                    bindingOf(this).rootError.setVisible()
                    KeyModule.setTextResource(bindingOf(this).rootErrorLabel, R.string.update_needed_description)
                    KeyModule.setTextResource(bindingOf(this).rootErrorBtn, R.string.update_needed_action)
                }
                RootViewModel.RootState.LOADING -> {
                    bindingOf(this).rootProgressBar.setVisible()
                    // The error panel is hidden with setInvisible here, while the OK branch uses
                    // setGone.
                    bindingOf(this).rootError.setInvisible()
                }
            }
        }

        // One listener, built with this fragment, handles the button in both the ERROR and the
        // UPDATE_NEEDED states.
        bindingOf(this).rootErrorBtn.setOnClickListener(RootUpdateClickListener(this))
    }
}

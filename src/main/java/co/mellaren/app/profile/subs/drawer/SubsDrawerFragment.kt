/*
 * Shows a user's subscription drawer. Setup wires each button to a view-model handler and attaches
 * two plan listeners to the terms label. It then observes the view model's profile fields, follow
 * state and one-shot URL events. Views stay blank until the view model posts values. Browse URL
 * events go through the nav controller to the payment screen, while legal URLs go to the context's
 * browse helper.
 */
package co.mellaren.app.profile.subs.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.profile.subs.drawer.ActionSubsDrawerFragmentToSubsPaymentFragment
import app.profile.subs.drawer.SubsDrawerFragmentArgs
import app.profile.subs.drawer.SubsDrawerFragmentBase
import app.profile.subs.drawer.SubsPlanFreeClickListener
import app.profile.subs.drawer.SubsPlanPaidClickListener
import app.ui.util.browse
import app.ui.util.loadUserAsync
import app.ui.util.navigate
import app.ui.util.setInvisibleIf
import app.ui.util.setOnClick
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.binding.DialogBinding as ClSubsDrawerFragmentBinding

class SubsDrawerFragment : SubsDrawerFragmentBase<ClSubsDrawerFragmentBinding>() {

    companion object {
        const val NO_INDEX = 0
    }

    /**
     * vm returns the view model declared below, which the viewModels delegate creates lazily on
     * first access.
     */
    override val vm get() = viewModelLazy

    private val viewModelLazy by viewModels<SubsDrawerViewModel>()
    /**
     * Destination arguments; userId is read only when a payment navigation fires.
     */
    private val navArgs by navArgs<SubsDrawerFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSubsDrawerFragmentBinding = ClSubsDrawerFragmentBinding::inflate

    override fun setup() {

        binding.image.setOnClick(requireActivity()::onBackPressed)
        binding.secondaryButton.setOnClick(vm::onSubscribeClick)
        binding.subsDrawerFollowBtn.setOnClick(vm::onFollowClick)
        binding.subsDrawerUnfollowBtn.setOnClick(vm::onUnfollowClick)

        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.linkClick(
            binding.subsDrawerTermsLabel,
            getString(R.string.subsDrawerFragment_freePlanSubtitle) to SubsPlanFreeClickListener(this),
            getString(R.string.subsDrawerFragment_paidPlanSubtitle) to SubsPlanPaidClickListener(this)
        )

        observe(vm.photoUrl, binding.subsDrawerProfileImg::loadUserAsync)
        // The footer and the subtitle both format the same username into their own string
        // resources.
        observe(vm.username) {
            binding.footer.text = getString(R.string.subsDrawerFragment_footerDescription, it)
            binding.subtitle.text = getString(R.string.subsDrawerFragment_title, it)
        }
        observe(vm.description, binding.subsDrawerDescriptionLabel::setText)
        observe(vm.priceText) { binding.secondaryButton.text = getString(R.string.subsDrawerFragment_subscribeButton, it) }
        // The two buttons receive opposite flags, so whatever setInvisibleIf applies to one, the
        // other gets the inverse for each emitted value.
        observe(vm.followed) {
            binding.subsDrawerFollowBtn.setInvisibleIf(it)
            binding.subsDrawerUnfollowBtn.setInvisibleIf(!it)
        }
        // Each browse URL event becomes a navigation to the payment screen carrying that URL and
        // the userId from the nav args.
        observe(vm.browseUrlEvent) {
            navigate(
                findNavController(),
                ActionSubsDrawerFragmentToSubsPaymentFragment(it, navArgs.userId)
            )
        }
        // Legal-page URLs are handed to browse on the context rather than the nav graph.
        observe(vm.legalUrlEvent, requireContext()::browse)
    }
}

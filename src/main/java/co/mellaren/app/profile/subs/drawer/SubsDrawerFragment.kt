package co.mellaren.app.profile.subs.drawer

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
import co.mellaren.databinding.ClSubsDrawerFragmentBinding

/**
 * Drawer showing a user's subscription offer; all state comes from SubsDrawerViewModel and every
 * action is forwarded to it.
 */
class SubsDrawerFragment : SubsDrawerFragmentBase() {

    companion object {
        const val NO_INDEX = 0
    }

    override fun getVm() = viewModelLazy

    private val viewModelLazy by viewModels<SubsDrawerViewModel>()
    private val navArgs by navArgs<SubsDrawerFragmentArgs>()

    override fun getBindingInflater() = ClSubsDrawerFragmentBinding::inflate

    override fun setup() {

        getBinding().image.setOnClick(requireActivity()::onBackPressed)
        getBinding().secondaryButton.setOnClick(getVm()::onSubscribeClick)
        getBinding().subsDrawerFollowBtn.setOnClick(getVm()::onFollowClick)
        getBinding().subsDrawerUnfollowBtn.setOnClick(getVm()::onUnfollowClick)

        // Attaches a separate click listener to each of the two plan subtitle strings within the
        // terms label.
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.linkClick(
            getBinding().subsDrawerTermsLabel,
            getString(R.string.subsDrawerFragment_freePlanSubtitle) to SubsPlanFreeClickListener(this),
            getString(R.string.subsDrawerFragment_paidPlanSubtitle) to SubsPlanPaidClickListener(this)
        )

        observe(getVm().photoUrl, getBinding().subsDrawerProfileImg::loadUserAsync)
        observe(getVm().username) {
            getBinding().footer.text = getString(R.string.subsDrawerFragment_footerDescription, it)
            getBinding().subtitle.text = getString(R.string.subsDrawerFragment_title, it)
        }
        observe(getVm().description, getBinding().subsDrawerDescriptionLabel::setText)
        observe(getVm().priceText) { getBinding().secondaryButton.text = getString(R.string.subsDrawerFragment_subscribeButton, it) }
        // The two buttons take opposite flags, so only one of them is visible for a given followed
        // value.
        observe(getVm().followed) {
            getBinding().subsDrawerFollowBtn.setInvisibleIf(it)
            getBinding().subsDrawerUnfollowBtn.setInvisibleIf(!it)
        }
        // The emitted string goes to the payment screen together with this profile's userId.
        observe(getVm().browseUrlEvent) {
            navigate(
                findNavController(),
                ActionSubsDrawerFragmentToSubsPaymentFragment(it, navArgs.userId)
            )
        }
        // Price events are handed to browse on the context rather than the nav graph.
        observe(getVm().priceEvent, requireContext()::browse)
    }
}

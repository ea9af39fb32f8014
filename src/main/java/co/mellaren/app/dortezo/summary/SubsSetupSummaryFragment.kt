/*
 * Renders the subscription-setup summary screen by wiring the toolbar and call-to-action button to
 * the view model and copying its LiveData into the header binding's views. Price, description and
 * payment method go straight into labels, and the CTA mode sets the button's text or hides it. Two
 * single events drive navigation: one opens the set-price step, and the other ends the flow by
 * trimming the back stack.
 */
package co.mellaren.app.dortezo.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.dortezo.mode.SubsSetupMode
import app.subs.setup.summary.base.HiltSubsSetupSummaryFragment
import app.subs.setup.summary.base.SubsSetupSummaryBackListener
import app.subs.setup.summary.base.SubsSetupSummaryToSetPriceAction
import app.ui.util.navigateSafe
import app.ui.util.navigateWithOptions
import app.ui.util.setGone
import app.ui.util.setOnClick
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.binding.DetailHeaderBinding

class SubsSetupSummaryFragment :
    HiltSubsSetupSummaryFragment<DetailHeaderBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DetailHeaderBinding
        get() = DetailHeaderBinding::inflate

    override val vm by viewModels<SubsSetupSummaryViewModel>()

    override fun setup() = with(binding) {
        subsSetupSummaryToolbar.setNavigationOnClickListener(SubsSetupSummaryBackListener(this@SubsSetupSummaryFragment))
        subsSetupSummaryCtaBtn.setOnClick(vm::ctaClicked)

        observe(vm.subPrice) {
            subsSetupSummarySubPriceLabel.text = it
        }
        observe(vm.subDescription) {
            // A null description hides both the welcome title and the message label, so no empty
            // message is left on screen.
            if (it != null) {
                binding.subsSetupSummaryWelcomeMessageLabel.text = it
            } else {
                binding.subsSetupSummaryWelcomeMessageTitleLabel.setGone()
                binding.subsSetupSummaryWelcomeMessageLabel.setGone()
            }
        }
        observe(vm.paymentMethodName) {
            subsSetupSummaryPaymentMethodLabel.text = it
        }
        observe(vm.closeEvent) {
            // Pop up to the first of the two destinations that is still on the back stack
            val navOptions = try {
                // getBackStackEntry throws IllegalArgumentException when that destination is
                // absent, and the catch then switches to the fallback target. Both options pop
                // inclusively, so the matched destination is removed as well.
                findNavController().getBackStackEntry(2131362449)
                NavOptions.Builder().setPopUpTo(2131362449, true).build()
            } catch (e: IllegalArgumentException) {
                NavOptions.Builder().setPopUpTo(2131363310, true).build()
            }
            findNavController().navigateWithOptions(ActionOnlyNavDirections(2131361928), navOptions)
        }
        observe(vm.navigateEvent) {
            findNavController().navigateSafe(SubsSetupSummaryToSetPriceAction(null))
        }
        observe(vm.ctaMode) {
            when(it) {
                SubsSetupMode.SETUP_PAYMENTS_AND_SUBS -> KeyModule.makeHtmlCompat(binding.subsSetupSummaryCtaBtn, R.string.dortezo_summary_payment)
                SubsSetupMode.SETUP_PAYMENT -> KeyModule.makeHtmlCompat(binding.subsSetupSummaryCtaBtn, R.string.dortezo_summary_payment)
                SubsSetupMode.SETUP_SUBS -> KeyModule.makeHtmlCompat(binding.subsSetupSummaryCtaBtn, R.string.dortezo_summary_payment)
                SubsSetupMode.VIEW_PAYMENT_SETUP_SUBS -> KeyModule.makeHtmlCompat(binding.subsSetupSummaryCtaBtn, R.string.dortezo_summary_set_up_sub)
                // VIEW mode hides the button, which matches ctaClicked in the view model throwing
                // for that mode.
                SubsSetupMode.VIEW -> binding.subsSetupSummaryCtaBtn.setGone()
            }
        }
        // Returning Unit gives the with block, and so setup(), a Unit result.
        Unit
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

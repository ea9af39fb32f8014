/*
 * Collects payout details for subscriptions, with tabs that switch between PayPal and Venmo and
 * change the field hints. Submit hands the four field texts and the selected method to
 * GetPaidViewModel.paymentPassed. The view model answers through two one-shot events: one moves on
 * to setting a price with the accepted data, and the other opens the subscription education pages.
 * A tab's index is used directly as an index into PaymentMethod.values(), so the tab order and the
 * enum order must stay the same.
 */
package co.mellaren.app.get_paid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.ActionCreatorEducation
import app.ui.binding.ComposeFormBinding
import app.get.paid.inject.GetPaidBackClickListener
import app.get.paid.inject.GetPaidCheckedChangeListener
import app.get.paid.inject.GetPaidEmailClickListener
import app.get.paid.inject.GetPaidFragmentBase
import app.get.paid.inject.GetPaidToSetPriceAction
import app.ui.util.navigate
import app.ui.util.setOnClick
import co.mellaren.R
import co.mellaren.app.fenriren.model.EducationRow
import co.mellaren.app.dortezo.personal_message.makeLinks
import co.mellaren.core.models.PaymentMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetPaidFragment : GetPaidFragmentBase<ComposeFormBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override val vm: GetPaidViewModel by viewModels()
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> ComposeFormBinding
        get() = ComposeFormBinding::inflate

    /**
     * Only the name and note fields get new hints; the email and phone fields keep theirs.
     */
    fun updateHints(method: PaymentMethod) {
        when (method) {
            PaymentMethod.PAYPAL -> {
                binding.nameField.setHint(getString(R.string.paypal_id_hint))
                binding.noteField.setHint(getString(R.string.pay_pal_phone_number_hint))
            }

            PaymentMethod.VENMO -> {
                binding.nameField.setHint(getString(R.string.venmo_handle_hint))
                binding.noteField.setHint(getString(R.string.venmo_phone_number_hint))
            }
        }
    }

    override fun setup() {
        binding.toolbar.setNavigationOnClickListener(GetPaidBackClickListener(this))
        // The payout address is formatted into the paragraph and then made clickable with the same
        // literal, which routes taps to GetPaidEmailClickListener.
        binding.errorText.setText(getString(R.string.payment_information_paragraph, "payouts@company.example"))
        binding.errorText.makeLinks(
            Pair(
                "payouts@company.example",
                GetPaidEmailClickListener(this)
            )
        )
        // The when supplies the label value, so it has to cover every PaymentMethod. A new method
        // needs a label here, and updateHints would leave its hints unchanged.
        binding.tabView.setTabs(PaymentMethod.values().map {
            when (it) {
                PaymentMethod.PAYPAL -> {
                    "Paypal"
                }

                PaymentMethod.VENMO -> {
                    "Venmo"
                }
            }
        }, defaultIndex) {
            // it is the tapped tab's index, for example 1 selects the second enum value.
            val method = PaymentMethod.values()[it]
            updateHints(method)
        }
        binding.checkBox.setOnCheckedChangeListener(GetPaidCheckedChangeListener(this))
        // The arguments go in by position. The email and phone field texts fill firstName and
        // lastName, while the name and note field texts are the ones the view model checks as an
        // e-mail and a phone number.
        binding.submitButton.setOnClick {
            vm.paymentPassed(
                binding.emailField.text.toString(),
                binding.phoneField.text.toString(),
                binding.nameField.text.toString(),
                binding.noteField.text.toString(),
                PaymentMethod.values()[binding.tabView.getSelectedIndex()]
            )
        }
        // Each accepted submission navigates once with the GetPaidPassed data.
        observe(vm.paymentPassedEvent) { data ->
            navigate(findNavController(), GetPaidToSetPriceAction(data))
        }
        observe(vm.educationEvent) {
            val rows = arrayOf(
                EducationRow(
                    getString(R.string.education_subscription_title_1),
                    getString(R.string.education_subscription_description_1),
                    graphicRes = R.drawable.screenshot_subs_1,
                    gradientRes = R.drawable.picture_subs_1
                ),
                EducationRow(
                    getString(R.string.education_subscription_title_2),
                    getString(R.string.education_subscription_description_2),
                    graphicRes = R.drawable.screenshot_subs_2,
                    gradientRes = R.drawable.picture_subs_2
                ),
                EducationRow(
                    getString(R.string.education_subscription_title_3),
                    getString(R.string.education_subscription_description_3),
                    graphicRes = R.drawable.screenshot_subs_3,
                    gradientRes = R.drawable.picture_subs_3
                )
            )
            // Navigates with the activity's logged-in nav host rather than this fragment's own
            // controller; the !! throws if that view is missing.
            requireActivity().findViewById<View>(R.id.loggedInNavHost)!!.findNavController()
                .navigate(ActionCreatorEducation(rows))
        }
        // The fields start with the PayPal hints, before any tab change.
        updateHints(PaymentMethod.PAYPAL)
    }
}

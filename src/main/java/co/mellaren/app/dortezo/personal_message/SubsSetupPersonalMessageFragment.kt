/*
 * Runs the personal message step of subscription setup. Typing in the text field updates the view
 * model's continue flag, and the button's enabled state follows that flag. Pressing continue
 * combines the typed message with the earlier AmountSelected into a Complete record and posts it
 * as an event. Observing that event navigates to the summary with the record.
 */
package co.mellaren.app.dortezo.personal_message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.subs.setup.personalmessage.base.HiltSubsSetupPersonalMessageFragment
import app.subs.setup.personalmessage.base.SubsSetupPersonalMessageBackListener
import app.subs.setup.personalmessage.base.SubsSetupSummaryAction
import app.ui.util.navigate
import app.ui.util.setOnClick
import app.ui.util.setTextChangedListener
import co.mellaren.app.dortezo.model.SubsSetupData
import app.ui.binding.EditToolbarBinding

class SubsSetupPersonalMessageFragment : HiltSubsSetupPersonalMessageFragment<EditToolbarBinding>()
{
    companion object
    {
        const val defaultCount = 0
    }
    
    private val viewModel: SubsSetupPersonalMessageViewModel by viewModels()
    
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EditToolbarBinding =
        EditToolbarBinding::inflate
    
    /**
     * Gives the Hilt base class this fragment's view model through the vm property it declares.
     */
    override val vm: SubsSetupPersonalMessageViewModel
        get() = this.viewModel
    
    override fun setup()
    {
        this.binding.let {
            it.subsSetupPersonalMessageToolbar.setNavigationOnClickListener(SubsSetupPersonalMessageBackListener(this))
            
            it.subsSetupPersonalMessageContinueBtn.setOnClick {
                // The message is stored exactly as typed, with surrounding spaces kept, because
                // only the enable check trims it.
                this.vm.completedData.value = this.vm.amountSelected.let { amountSelected ->
                    SubsSetupData.Complete(amountSelected.amount, it.subsSetupPersonalMessageEditText.text.toString(), amountSelected.paymentInformation)
                }
            }
            
            // Continue is enabled only once the trimmed message has at least 3 characters
            it.subsSetupPersonalMessageEditText.setTextChangedListener {
                // For example, " ab " trims to "ab", which has 2 characters, so continue stays
                // disabled, while " abc" enables it.
                this.vm.continueEnabled.value = (it.trim().count() >= 3)
            }
        }
        
        // The flag starts false, so the button is disabled until the text qualifies.
        observe(this.vm.continueEnabled, this.binding.subsSetupPersonalMessageContinueBtn::setEnabled)
        
        // completedData is set only by the continue click, so this navigation runs in response to
        // pressing continue.
        observe(this.vm.completedData) { data -> navigate(this.findNavController(), SubsSetupSummaryAction(data)) }
    }
}

/*
 * Shows price presets from the view model in a list and moves on once the user picks one. The
 * adapter's callback enables the primary button. Clicking that button wraps the chosen amount,
 * along with any payment information from the view model's setup data, in a navigation action
 * posted to the view model's navigation event. The fragment observes that event and passes each
 * direction to the nav controller. The skip button is delegated to the view model, and its
 * visibility follows the view model's skipVisible value.
 */
package co.mellaren.app.dortezo.set_price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.subs.setup.setprice.base.HiltSubsSetupSetPriceFragment
import app.subs.setup.setprice.base.SetPriceAdapter
import app.subs.setup.setprice.base.SetPriceToPersonalMessageAction
import app.subs.setup.setprice.base.SubsSetupSetPriceBackListener
import app.ui.util.goneUnless
import app.ui.util.navigateSafely
import app.ui.util.setOnClick
import co.mellaren.app.dortezo.model.SubsSetupData
import app.ui.binding.ToolbarListBinding2

class SubsSetupSetPriceFragment : HiltSubsSetupSetPriceFragment<ToolbarListBinding2>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ToolbarListBinding2
        get() = ToolbarListBinding2::inflate

    override val vm: SubsSetupSetPriceViewModel by viewModels()

    /**
     * This callback only ever sets the button to enabled; nothing in this screen disables it
     * again.
     */
    private val adapter = SetPriceAdapter {
        binding.primaryButton.isEnabled = true
    }

    override fun setup() {
        with(binding) {
            recyclerView.adapter = adapter

            toolbar.setNavigationOnClickListener(SubsSetupSetPriceBackListener(this@SubsSetupSetPriceFragment))

            primaryButton.apply {
                // The button starts disabled unless the adapter already reports a selected
                // position.
                isEnabled = adapter.selectedPosition != null
                setOnClick {
                    // Nothing happens when no row is selected; otherwise the amount is read from
                    // the adapter's current list at that position.
                    adapter.selectedPosition?.let { adapter.currentList[it].amount }?.let {
                        // When no setup data was passed in, the selection carries null payment
                        // information.
                        val selected = vm.setupData?.let { data ->
                            SubsSetupData.AmountSelected(it, data.paymentInformation)
                        } ?: SubsSetupData.AmountSelected(it, null)
                        vm.navigation.value = SetPriceToPersonalMessageAction(selected)
                    }
                }
            }

            subsSetupSetPriceSkipBtn.setOnClick(vm::skip)
        }
        vm.skipVisible.observe(binding.subsSetupSetPriceSkipBtn::goneUnless)
        vm.presets.observe(adapter::submitList)

        // Both the primary button path and skip reach the nav controller through this single
        // observer.
        vm.navigation.observe { direction ->
            findNavController().navigateSafely(direction)
        }
    }
}

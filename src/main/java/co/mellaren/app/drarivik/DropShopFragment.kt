/*
 * Runs a shop screen for buying drops: setup wires view clicks to the view model and observes its
 * live values to update the views. Picking a list item enables the action button, which posts a
 * purchase callback that the purchaseEvent observer runs against the activity. The close icon
 * posts a support URL, and its observer navigates to the support screen.
 */
package co.mellaren.app.drarivik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ActionToSupportFragment
import app.ui.binding.ScreenBlurBinding
import app.firebase.RemoteConfigManager
import app.drop.shop.inject.DropShopBackClickListener
import app.drop.shop.inject.DropShopFragmentBase
import app.drarivik.ui.billing.LaunchSkuPurchase
import app.drarivik.ui.list.DropShopAdapter
import app.ui.util.browse
import app.ui.util.load
import app.ui.util.navigateSafely
import app.ui.util.setOnClick
import app.ui.util.visible
import co.mellaren.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class DropShopFragment : DropShopFragmentBase<ScreenBlurBinding>() {

	private val viewModel: DropShopViewModel by viewModels()
	override val vm get() = viewModel

	override fun setup() {
		binding.toolbar.setNavigationOnClickListener(
			DropShopBackClickListener(this@DropShopFragment)
		)
		binding.logoImage.setOnClick(vm::onBannerClick)

		binding.recyclerView.adapter = adapter
		KeyModule.setup(binding.dropShopBuyDropsBlur, binding.dropShopScrollingLayout, requireActivity())
		// The adapter's selection callback enables this button, and both !! assertions need a
		// selected position and a loaded item list.
		binding.actionButton.setOnClick {
			val selectedPosition = adapter.selectedPosition!!
			val selectedSku = vm.items.value!![selectedPosition].id
			vm.purchaseEvent.value = LaunchSkuPurchase(vm.billingHelper, selectedSku)
		}
		binding.closeIcon.setOnClick {
			// Falls back to the FAQ page when no support URL is configured
			val faqUrl = KeyModule.parseUrl(RemoteConfigManager.instance
				.remoteConfig.getString("drarivik_support_url"))
				?: KeyModule.parseUrl(RemoteConfigManager.instance
					.remoteConfig.getString("settings_faq_url"))

			vm.supportUrl.value = faqUrl
		}

		// Any URL posted here, including one from the close icon, leads to a navigation.
		vm.supportUrl.observe {
			findNavController().navigateSafely(ActionToSupportFragment(it))
		}
		vm.status.observe { url -> binding.logoImage.apply { visible(); load(url) } }
		vm.errorEvent.observe(requireContext()::browse)
		vm.balance.observe(binding.dropShopBalanceLabel::setText)
		vm.redeemableBalance.observe { binding.captionText.text = getString(R.string.drarivik_caption, it) }
		vm.items.observe { adapter.submitList(it) }
		// Each posted value is a lifecycle observer, attached to the activity rather than the
		// fragment.
		vm.navigationEvent.observe(requireActivity().lifecycle::addObserver)
		vm.purchaseEvent.observe { it(requireActivity()) }
	}

	/**
	 * The lambda reads binding only when an item is selected, not when the adapter is built.
	 */
	private val adapter = DropShopAdapter { binding.actionButton.isEnabled = true }

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ScreenBlurBinding
		get() = ScreenBlurBinding::inflate

	companion object {
		const val DEFAULT_ZERO = 0
	}
}

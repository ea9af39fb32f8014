/*
 * Shows a huddle's VIP message page. It runs the normal page setup only when the user is a VIP
 * member or the huddle creator is subscribed. Otherwise it hides the message list and input and
 * shows a subscription overlay with links, a subscribe button and labels fed by view-model
 * observers. A true "is_success" in a "subscribe_result" fragment result later removes the overlay
 * and runs the normal setup.
 */
package co.mellaren.app.huddles.messages.page.vip

import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import app.ui.binding.StatsBinding
import app.loggedin.support.ActionLoggedInToSubsPayment
import app.ui.util.browse
import app.ui.util.layoutInflater
import app.ui.util.loadUserAsync
import app.ui.util.navigateSafe
import app.ui.util.setGone
import app.ui.util.setOnClick
import app.ui.util.setVisible
import co.mellaren.app.R
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class HuddlesMessagesVipPageFragment : HuddlesMessagesPageFragment() {

	override fun setup() {
		if (args.huddle.isVipMember || args.huddle.creator.isSubscribed) {
			super.setup()
		} else {
			// Chat stays locked behind an overlay until the user subscribes
			binding.run {
				huddlesMessagesListView.setGone()
				huddlesMessagesInputView.setGone()

				// Inflated without a parent, then attached to the overlay container, which is made
				// visible first.
				val emptyBinding = StatsBinding.inflate(requireContext().layoutInflater, null, false).also {
					huddlesMessagesOverlayContainer.setVisible()
					huddlesMessagesOverlayContainer.addView(it.root)
				}

				KeyModule.makeLinks(
					emptyBinding.huddlesMessagesVipLockedTermsLabel,
					getString(R.string.privacy) to View.OnClickListener { vm.onPrivacyClick() },
					getString(R.string.terms_of_service) to View.OnClickListener { vm.onTermsClick() },
				)

				emptyBinding.subsSubscribe.setOnClick(vm::onSubscribeClick)

				// Unlock the chat once the subscription flow reports success
				parentFragment?.parentFragment?.parentFragment?.let {
					// The listener is set on the third ancestor fragment. If any fragment in that
					// chain is null, no listener is registered and this code never removes the
					// overlay.
					it.setFragmentResultListener("subscribe_result") { _, bundle ->
						if (bundle.getBoolean("is_success")) {
							binding.huddlesMessagesOverlayContainer.setGone()
							binding.huddlesMessagesListView.setVisible()
							binding.huddlesMessagesInputView.setVisible()
							// The normal setup runs only after the list and input are visible
							// again.
							super.setup()
						}
					}
				}

				observe(vm.photo, emptyBinding.huddlesMessagesVipLockedProfileImg::loadUserAsync)
				observe(vm.username) {
					emptyBinding.subsNothing.text = getString(R.string.chat_vip_expired, it)
					emptyBinding.subsTitle.text = getString(R.string.chat_vip_terms, it)
				}
				observe(vm.subsPrice) {
					// The price has its own label; the terms label keeps its links.
					emptyBinding.root.findViewById<TextView>(R.id.huddlesMessagesVipLockedPriceLabel).text = getString(R.string.chat_vip_monthly_price, it)
				}

				observe(vm.navigateToUrl, requireContext()::browse)

				observe(vm.launchSubscribe) {
					// The value emitted by launchSubscribe and the creator's id become the payment
					// navigation arguments.
					val directions = ActionLoggedInToSubsPayment(
						it,
						args.huddle.creator.id,
					)
					// Navigation goes through the activity's nav host, not through this fragment's
					// own controller.
					requireActivity().findViewById<View>(R.id.nav_host_fragment)!!.findNavController().navigateSafe(directions)
				}
			}
		}
	}
}

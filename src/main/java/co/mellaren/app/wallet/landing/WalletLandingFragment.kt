package co.mellaren.app.wallet.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.transition.TransitionInflater
import app.ActionCreatorEducation
import app.ActionSubsSetupSummary
import app.ActionToShopFragment
import co.mellaren.R
import co.mellaren.app.fenriren.model.EducationRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.util.browse
import app.ui.util.load
import app.ui.util.navigate
import app.ui.util.setOnClick
import app.ui.util.setVisible
import app.ui.util.setVisibleIf
import app.wallet.activity.adapter.ActivityAdapter
import co.mellaren.core.models.remote_config.FRCBanner
import app.ui.binding.DetailScreenBinding
import app.wallet.landing.InjectableWalletLandingFragment
import kotlinx.coroutines.launch

/**
 * This document defines the `WalletLandingFragment`, which is responsible for the user interface of the wallet landing
 * page. It provides the user with functionality for interacting with the activities, balance information and
 * withdrawal options.
 */

class WalletLandingFragment : InjectableWalletLandingFragment<DetailScreenBinding>() {

    // View model instance for the wallet landing
    private val viewModel: WalletLandingViewModel by viewModels()

    // Adapter for the activity list
    private val adapter = ActivityAdapter()

    // The inflater for this fragment's view
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DetailScreenBinding
        get() = DetailScreenBinding::inflate

    // Return the view model for this fragment
    override val vm: WalletLandingViewModel
        get() = viewModel

    // Perform additional setup tasks when the fragment is resumed
    override fun onResume() {
        super.onResume()
        // Reloads the activities every time the fragment returns to the foreground, including
        // after coming back from the screens opened here.
        vm.refreshActivities()
    }

    // Initialization operations for this fragment's view
    override fun setup() {
        // Context to use for certain operations
        val context = requireContext()

        // Configure transitions
        exitTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.fade)

        // Click listener for the banner image, opens the banner's deeplink
        setOnClick(binding.avatarImage) {
            // The minimum is read from remote config at click time, so a changed value applies
            // without reopening the screen.
            val configManager = vm.firebaseConfigManager
            val banner = configManager.getJsonValue(configManager.remoteConfig, "wallet_banner", FRCBanner::class.java)
            banner?.deeplinkUrl?.let {
                // The deeplink goes through errorMessage, whose observer opens it in the browser.
                // Nothing happens when there is no banner config or it has no deeplinkUrl.
                vm.errorMessage.value = it
            }
        }

        // Click listener for the secondary button
        setOnClick(binding.secondaryButton) {
            val action = ActionToShopFragment(true)
            // Navigation uses the activity's logged-in nav host controller, found by its id.
            val view = requireActivity().findViewById<View>(R.id.loggedInNavHost)!!
            navigate(Navigation.findNavController(view), action)
        }

        // Click listener for the primary action button
        setOnClick(binding.primaryButton) {
            // Without payment info, users below the minimum see the education flow and the rest go
            // to the user observer. With payment info, unapproved users go to the user observer.
            // Approved users get a payout at or above the minimum, or the minimum dialog below it.
            val user = vm.accountManager.currentUser
            val minish = vm.firebaseConfigManager.getMinimumDropsToCashOut()

            // Check if the user has payment information set up
            if (user.paymentInformation == null) {

                // Below the minimum the user is shown how getting paid works
                if (user.redeemableBalance < minish) {
                    // The minimum is passed on so the first education row can show it.
                    vm.transferAmount.value = minish
                } else {
                    vm.user.value = vm.accountManager.currentUser
                }

            } else {

                // Check if the user is approved for cash out
                if (!user.isApprovedForCashOut) {
                    // Payment info is present here, so the user observer opens the summary screen.
                    vm.user.value = vm.accountManager.currentUser
                } else {
                    // Check if user has enough balance to cash out
                    if (user.redeemableBalance >= vm.firebaseConfigManager.getMinimumDropsToCashOut()) {
                        // Runs in viewModelScope, so it is not bound to this view's lifecycle and
                        // is cancelled only when the view model is cleared.
                        vm.viewModelScope.launch {
                            vm.requestPayout(user)
                        }
                    } else {
                        // The posted minimum is the format argument of the error dialog.
                        vm.dropAmount.value = vm.firebaseConfigManager.getMinimumDropsToCashOut()
                    }
                }
            }

        }

        // Set the adapter for the recyclerView
        binding.recyclerView.adapter = adapter

        // Click listener for the see more button
        setOnClick(binding.walletLandingActivitySeeMoreBtn) {
            vm.showError("Coming soon")
        }

        // Setup the blur view
        KeyModule.setupBlur(binding.walletLandingRecentActivitiesBlur, binding.contentLayout, requireActivity())

        // Observers for various view model LiveData objects...
        observe(vm.welcomeMessage) {
            binding.footerText.text = it.pt1
            binding.noteText.text = it.pt2
        }

        // Set the banner image
        observe(vm.bannerImageUrl) {
            // The banner stays hidden until a URL is emitted.
            binding.avatarImage.setVisible()
            binding.avatarImage.load(it)
        }

        // Open the deeplink URL in the browser
        observe(vm.errorMessage) {
            // Every value posted to errorMessage is opened in the browser, including the banner
            // deeplink.
            context.browse(it)
        }

        // Observers for the model changes
        observe(vm.user) {
            // A null paymentInformation leads to the bank screen; otherwise the summary screen
            // opens.
            val action: NavDirections = if (it.paymentInformation == null)
                ActionOnlyNavDirections(R.id.bankFragment)
            else
                ActionSubsSetupSummary(null)

            val view = requireActivity().findViewById<View>(R.id.loggedInNavHost)!!
            navigate(Navigation.findNavController(view), action)
        }

        // A simple dialog shown if the balance is below the minimum cash out amount
        observe(vm.dropAmount) {
            // Not cancelable, so it closes only through its button.
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.wallet_payout_dialog_error_title)
            builder.setMessage(context.getString(R.string.wallet_payout_dialog_error_description, it))
            builder.setNegativeButton(android.R.string.ok) { _, _ -> }
            builder.setCancelable(false)

            val dialog = builder.show()
            dialog.show()
        }

        observe(vm.redeemAmount) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.wallet_payout_dialog_success_title)
            // The second argument is the amount divided by 100 as a float, e.g. 250 gives 2.5.
            builder.setMessage(context.getString(R.string.wallet_payout_dialog_success_description, it, it / 100f))
            builder.setPositiveButton(android.R.string.ok) { _, _ -> }
            builder.setCancelable(false)

            val dialog = builder.show()
            dialog.show()
        }

        // Update the label for the balance...
        observe(vm.balance) {
            binding.walletLandingBalanceLabel.text = it
        }

        // Another label for price...
        observe(vm.redeemableBalance) {
            binding.priceText.text = getString(2131952453, it)
        }

        // Form a list based on the activities to show...
        observe(vm.activities) {
            // The empty state and the see-more button are toggled on the same condition, so
            // exactly one of them is visible.
            binding.walletLandingRecentActivitiesEmptyState.setVisibleIf(it.isEmpty())
            binding.walletLandingActivitySeeMoreBtn.setVisibleIf(it.isNotEmpty())
            adapter.submitList(it)
        }

        // Shows how getting paid works when the balance is below the minimum
        observe(vm.transferAmount) {
            // Only the first description takes the minimum amount as its argument.
            val educationList = arrayOf(
                EducationRow(
                    getString(R.string.education_get_paid_title_1),
                    getString(R.string.education_get_paid_description_1, it),
                    2131231000,
                    2131231162
                ),
                EducationRow(
                    getString(R.string.education_get_paid_title_2),
                    getString(R.string.education_get_paid_description_2),
                    2131231001,
                    2131231164
                ),
                EducationRow(
                    getString(R.string.education_get_paid_title_3),
                    getString(R.string.education_get_paid_description_3),
                    2131231002,
                    2131231170
                )
            )

            val action = ActionCreatorEducation(educationList)
            val view = requireActivity().findViewById<View>(R.id.loggedInNavHost)!!
            Navigation.findNavController(view).navigate(action)
        }
    }
}

/*
 * Hosts the logged-in area: a bottom navigation view wired to the child navigation host, plus
 * observers on LoggedInViewModel. Accepted deep links become navigation, a refresh signal switches
 * to the giveaways tab, giveaway events each open a bottom-sheet dialog, and the photo URL becomes
 * the avatar icon. Every observer is registered in setup, and getNavController needs the child
 * fragment R.id.loggedInNavHost to exist.
 */
package co.mellaren.app.loggedIn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import co.mellaren.R
import app.loggedin.support.AvatarIconTarget
import app.loggedin.support.LoggedInBaseFragment
import app.loggedin.support.LoggedInNavVisibilityListener
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.util.ImageLoader
import app.ui.util.filter
import app.ui.util.navigatePop
import app.ui.util.setOnClick
import app.ui.util.setVisible
import co.mellaren.databinding.ClGiveawayDialogBinding
import app.ui.binding.BottomNavBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Instant
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class LoggedInFragment : LoggedInBaseFragment<BottomNavBinding>() {

    /**
     * The cast throws if the child is missing or is not a NavHostFragment.
     */
    fun getNavController(): NavController {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.loggedInNavHost) as NavHostFragment
        return navHostFragment.findNavController()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomNavBinding
        get() = BottomNavBinding::inflate
    override val vm: LoggedInViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // Each resume schedules sendUnconsumedNotification to run 2000 ms later.
        KeyModule.runDelayed(2000L, vm::sendUnconsumedNotification)
    }

    override fun setup() {
        binding.loggedInNavigationView.setupWithNavController(getNavController())

        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            this,
            LoggedInNavVisibilityListener(this)
        )

        // Navigate to incoming deep links that the view model accepts
        val viewModel = vm
        val deepLinks = viewModel.appState.listeners.filter { viewModel.shouldHandleDeepLink(it) }
        // The bound reference captures the controller once, at setup, and each mapped direction is
        // handed to navigatePop.
        observe(
            KeyModule.mapNotNull(deepLinks) { viewModel.toNavDirections(it) },
            getNavController()::navigatePop
        )

        // Setting selectedItemId on a view wired by setupWithNavController also navigates to that
        // destination.
        observe(vm.refreshSignal) {
            binding.loggedInNavigationView.selectedItemId = R.id.giveawaysFragment
        }

        // Each event inflates a new binding and a new dialog, so no state carries over from
        // earlier giveaways.
        observe(vm.giveawayEvents) { giveawayData ->
            val context = requireContext()
            val transfer = giveawayData.transfer
            val config = giveawayData.config
            val dialogBinding = ClGiveawayDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(dialogBinding.root)
            with(dialogBinding) {
                giveawayAmount.apply {
                    text = transfer.amount.toString()
                    KeyModule.setTextGradient(this, R.color.giveaway_gradient_start, R.color.giveaway_gradient_end)
                }
                val expireAt = transfer.expireAt?.let { KeyModule.formatDate(it) }
                // With no expiry date, the expiry text is left empty.
                giveawayExpireDate.text = expireAt?.let { context.getString(R.string.giveaway_expires_at, it) }
                giveawayGotItButton.setOnClick { dialog.dismiss() }
                // With no config, or with null fields, the layout's default title, description and
                // button text stay.
                if (config != null) {
                    config.headerTitle?.let { giveawayTitle.text = it }
                    config.text?.let { giveawayDescription.text = it }
                    config.buttonTitle?.let { giveawayGotItButton.text = it }
                }
                // A remote image URL takes precedence over a bundled image name. In both branches
                // the shadow is shown.
                if (config?.backgroundImageUrl != null) {
                    ImageLoader.loadImage(giveawayBackgroundImg, config.backgroundImageUrl)
                    giveawayBackgroundShadow.setVisible()
                } else if (config?.backgroundImageName != null) {
                    val backgroundImageName = config.backgroundImageName!!
                    // Look up a bundled drawable by its resource name
                    val drawableId = context.resources
                        .getIdentifier(backgroundImageName, "drawable", context.packageName)
                        .takeIf { it > 0 }
                    if (drawableId != null) {
                        giveawayBackgroundImg.setImageResource(drawableId)
                    }
                    giveawayBackgroundShadow.setVisible()
                }
            }
            dialog.show()
        }

        // Clearing the tint lets the icons, including the avatar, keep their own colors.
        binding.loggedInNavigationView.itemIconTintList = null

        // Glide.with(fragment) ties the request to the fragment's lifecycle. A failed load shows
        // no_avatar_icon, circle-cropped like the photo.
        observe(vm.photoUrl) { photoUrl ->
            Glide
                .with(this@LoggedInFragment)
                .asBitmap()
                .circleCrop()
                .load(photoUrl)
                .error(R.drawable.no_avatar_icon)
                .into(AvatarIconTarget(this@LoggedInFragment))
        }
    }
}

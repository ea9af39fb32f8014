/*
 * Shows a bottom sheet for one user, filled with the user's photo and formatted username. Its two
 * buttons route to a UserVideoFeedListener built on the same fragment. The view-profile button
 * switches the fragment's feed through that listener, and the watch-more button calls the
 * listener's onSubscribe. Each button then dismisses the sheet, so one tap acts only once per
 * dialog.
 */
package app.profile.ui

import app.ui.binding.BottomSheetClaimSubscribeBinding
import app.ui.util.inflaterFor
import app.ui.util.loadImage
import app.ui.util.setOnClick
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User
import com.google.android.material.bottomsheet.BottomSheetDialog

class FollowDialogShower(
    private val fragment: ProfileFragment
) : Function1<User, Unit> {

    override fun invoke(user: User) {
        val context = fragment.requireContext()
        // A new listener is built for each call, so no state carries over from one dialog to the
        // next.
        val listener = UserVideoFeedListener(fragment)

        val inflater = context.inflaterFor()

        val binding = BottomSheetClaimSubscribeBinding.inflate(inflater)

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)

        binding.followDialogProfileImg.loadImage(user.photo)
        binding.tvUsername.text =
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.username)

        binding.btnViewProfile.setOnClick {
            listener.onViewProfile()
            dialog.dismiss()
        }

        binding.btnWatchMore.setOnClick {
            listener.onSubscribe()
            dialog.dismiss()
        }

        dialog.show()
    }
}

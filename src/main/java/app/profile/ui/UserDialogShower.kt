package app.profile.ui

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import app.ui.util.layoutInflater
import app.ui.util.load
import app.ui.util.setOnClick

/**
 * Shows the subscription dialog for the given user.
 *
 * @property fragment The [ProfileFragment] owning the dialog.
 */
class UserDialogShower(
    private val fragment: ProfileFragment
) : (User) -> Unit {
    override operator fun invoke(user: User) {
        // Get the context from the fragment
        val context = fragment.requireContext()

        // Inflate the subscription dialog and bind its views
        val view = context.layoutInflater.inflate(2131558552, null, false)
        // missingId always holds the view about to be checked, so the exception names the first
        // absent view.
        var missingId = 2131363336
        // Views checked only for presence must still exist, even though they are never bound.
        if (view.findViewById<TextView>(2131363336) != null) {
            missingId = 2131363337
            val dismissButton = view.findViewById<Button>(2131363337)
            if (dismissButton != null) {
                missingId = 2131363338
                val subscriptionDialogProfileImg = view.findViewById<ShapeableImageView>(2131363338)
                if (subscriptionDialogProfileImg != null) {
                    missingId = 2131363339
                    if (view.findViewById<TextView>(2131363339) != null) {
                        missingId = 2131363340
                        val usernameText = view.findViewById<TextView>(2131363340)
                        if (usernameText != null) {
                            // The cast requires the inflated root to be a ConstraintLayout; any
                            // other root type throws ClassCastException.
                            val layout = view as ConstraintLayout

                            // Create the dialog
                            val dialog = BottomSheetDialog(context).apply {
                                setContentView(layout)
                            }

                            // Load the user photo into the avatar image view
                            subscriptionDialogProfileImg.load(user.photo)

                            // Set the user's username
                            usernameText.text =
                                SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatUsername(user.username)

                            // Attach click listener to the dismiss button
                            dismissButton.setOnClick(DialogDismissReference(model = dialog))

                            // Show the dialog
                            dialog.show()
                            // Returning here skips the exception below, which is reached only when
                            // a required view is missing.
                            return
                        }
                    }
                }
            }
        }
        // Turns the missing ID into its resource name so the message is readable; an unknown ID
        // throws NotFoundException instead.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

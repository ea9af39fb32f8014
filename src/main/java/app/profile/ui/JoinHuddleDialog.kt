/*
 * When invoked with a string, builds and shows a bottom sheet from an inflated layout, passing the
 * string to the image loader for the profile image. The layout's five views are looked up in a
 * fixed order, and the first one that is missing raises an error naming its resource. Only when
 * all five exist is the dialog created, the image loaded, the join button wired to dismiss the
 * dialog, and the sheet shown.
 */
package app.profile.ui

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.mellaren.app.profile.main.ProfileFragment
import com.google.android.material.imageview.ShapeableImageView
import app.ui.util.ImageLoader
import app.ui.util.LayoutInflaters
import app.ui.util.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog

class JoinHuddleDialog(private val fragment: ProfileFragment) :
    (String) -> Unit {
    override fun invoke(textId: String) {
        val c = fragment.requireContext()
        // No parent is passed, so the view stands alone until the dialog takes it as content.
        val view = LayoutInflaters.from(c).inflate(2131558499, null, false)
        // Bind the layout's views by hand, failing on the first one that is missing
        var missingId = 2131362680
        if (view.findViewById<TextView>(2131362680) != null) {
            missingId = 2131362681
            val joinButton = view.findViewById<Button>(2131362681)
            if (joinButton != null) {
                missingId = 2131362682
                val profileImage = view.findViewById<ShapeableImageView>(2131362682)
                if (profileImage != null) {
                    missingId = 2131362683
                    if (view.findViewById<TextView>(2131362683) != null) {
                        missingId = 2131362684
                        if (view.findViewById<TextView>(2131362684) != null) {
                            val dialog = BottomSheetDialog(c)
                            // The cast assumes the layout root is a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            dialog.setContentView(view as ConstraintLayout)
                            ImageLoader.load(profileImage, textId)
                            joinButton.onClick(DismissDialogAction(dialog))
                            dialog.show()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

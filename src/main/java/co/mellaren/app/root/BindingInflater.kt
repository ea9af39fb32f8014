/*
 * Inflates the root screen layout and gathers its five child views into a LottieDialogBinding,
 * failing as soon as one lookup comes back null. The views are found one at a time in a fixed
 * order, so the first missing one ends the search.
 */
package co.mellaren.app.root

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.mellaren.R
import app.ui.binding.LottieDialogBinding
import com.airbnb.lottie.LottieAnimationView

object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LottieDialogBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): LottieDialogBinding {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent; it is added to p2 by hand when p3 is true, and nothing is added
        // when p2 is null.
        val view = p1.inflate(R.layout.cl_root_fragment, p2, false)
        if (p3) p2?.addView(view)
        // Tracks the last looked-up view so the error names the missing one
        var id = R.id.rootError
        val frameLayout = view.findViewById<LinearLayout>(id)
        if (frameLayout != null) {
            id = R.id.rootErrorBtn
            val linearLayout = view.findViewById<Button>(id)
            if (linearLayout != null) {
                id = R.id.rootErrorLabel
                val constraintLayout = view.findViewById<TextView>(id)
                if (constraintLayout != null) {
                    id = R.id.linearLayout
                    val linearLayout1 = view.findViewById<LinearLayout>(id)
                    if (linearLayout1 != null) {
                        id = R.id.rootProgressBar
                        val lottieAnimationView = view.findViewById<LottieAnimationView>(id)
                        // frameLayout holds the rootError LinearLayout, linearLayout the
                        // rootErrorBtn Button and constraintLayout the rootErrorLabel TextView;
                        // the root cast throws a ClassCastException unless the layout's root is a
                        // ConstraintLayout.
                        if (lottieAnimationView != null) return LottieDialogBinding(view as ConstraintLayout, frameLayout, linearLayout, constraintLayout, linearLayout1, lottieAnimationView)
                    }
                }
            }
        }
        // Reached only after a null lookup, so id names the view that failed: a missing
        // rootErrorLabel gives a message ending in rootErrorLabel.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}

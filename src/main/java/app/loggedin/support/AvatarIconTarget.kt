/*
 * Glide target that sets a loaded bitmap, or the failure drawable, as the icon of the fourth item
 * in the fragment's bottom navigation menu.
 */
package app.loggedin.support

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import co.mellaren.app.R
import co.mellaren.app.loggedIn.LoggedInFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView

class AvatarIconTarget(
    private val fragment: LoggedInFragment
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // The !! throws if the fragment has no view or that view has no nav_view, and index 3 is
        // the fourth menu item.
        fragment.view?.findViewById<BottomNavigationView>(R.id.nav_view)!!
            .menu
            .getItem(3).icon = BitmapDrawable(fragment.resources, bitmap)
    }

    /**
     * Nothing is reset here, so a cleared load keeps the last icon shown.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.view?.findViewById<BottomNavigationView>(R.id.nav_view)!!
            .menu
            .getItem(3).icon = errorDrawable
    }
}

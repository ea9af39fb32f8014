package co.v2.ui.styling

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import co.v2.model.auth.Account

/** Tints a profile's views in the account's own colours: foreground (primary) on background (secondary). */
object AccountStyles {
    fun foregroundTint(account: Account): ColorStateList = ColorStateList.valueOf(account.primaryColor)

    fun backgroundTint(account: Account): ColorStateList = ColorStateList.valueOf(account.secondaryColor)

    /** An icon: drawn in the foreground colour. */
    fun applyAccountStyle(view: ImageView, account: Account) {
        view.imageTintList = foregroundTint(account)
    }

    /** A text button: background-coloured text on a foreground-tinted shape. */
    fun applyAccountTextStyle(view: TextView, account: Account) {
        view.setTextColor(backgroundTint(account))
        view.backgroundTintList = foregroundTint(account)
    }

    /**
     * A toggle (follow): checked it looks like a text button, unchecked the other way round
     * (foreground text on a background-tinted shape).
     */
    fun applyAccountToggleStyle(view: View, account: Account) {
        val checked = (view as? CompoundButton)?.isChecked ?: view.isActivated
        view.backgroundTintList = if (checked) foregroundTint(account) else backgroundTint(account)
        if (view is TextView) view.setTextColor(if (checked) backgroundTint(account) else foregroundTint(account))
    }
}

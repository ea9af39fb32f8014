package co.v2.ui

import android.view.View
import androidx.core.view.ViewCompat

/** What a screen view does each time it is attached. */
class ViewAttachConfig(
    /** Ask for the window insets again, so the screen lays itself out around the system bars. */
    val requestInsets: Boolean = true,
    /** Keep the screen on while the view is attached (video screens). */
    val keepScreenOn: Boolean = false
)

object ViewAttachDefaults {
    fun observers(): ViewAttachConfig = ViewAttachConfig()
}

object ViewAttachHelper {
    fun attach(view: View, config: ViewAttachConfig) {
        if (config.requestInsets) ViewCompat.requestApplyInsets(view)
        view.keepScreenOn = config.keepScreenOn
    }

    /** Dark status bar icons (for a light background) or light ones. */
    @Suppress("DEPRECATION")
    fun setLightStatusBar(view: View, light: Boolean) {
        val root = view.rootView
        root.systemUiVisibility = if (light) {
            root.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            root.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun View.attach(config: ViewAttachConfig) = ViewAttachHelper.attach(this, config)

@JvmName("attachView")
fun attach(view: View, config: ViewAttachConfig) = ViewAttachHelper.attach(view, config)

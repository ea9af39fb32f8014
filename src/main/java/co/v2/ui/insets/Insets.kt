package co.v2.ui.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Keeps the bottom padding at the bottom system inset (keyboard included) plus [extra] px. */
fun View.applyInsetPadding(extra: Int) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
        v.updatePadding(bottom = bottom + extra)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

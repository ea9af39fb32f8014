package co.v2.feat.homefeed.ui

import android.widget.TextView
import androidx.annotation.ColorInt

/** How the mode selector draws its indicator under one tab: the tab's view, colour and corner radius. */
data class TabConfig(val view: TextView, @ColorInt val color: Int, val radius: Float)

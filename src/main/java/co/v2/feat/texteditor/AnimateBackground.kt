package co.v2.feat.texteditor

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View

/** Fades this view's background colour from [fromColor] to [toColor] (either defaults to transparent). */
internal fun View.animateBackground(fromColor: Int = Color.TRANSPARENT, toColor: Int = Color.TRANSPARENT) {
    ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
        duration = 200L
        addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        start()
    }
}

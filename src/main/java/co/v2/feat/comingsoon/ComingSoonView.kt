/*
 * Declares a ConstraintLayout that can only be built with an AttributeSet and implements n_2.b,
 * with no body.
 */
package co.v2.feat.comingsoon

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import t.n_2

class ComingSoonView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), n_2.b {}

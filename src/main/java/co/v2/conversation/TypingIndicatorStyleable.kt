/*
 * Exposes the TypingIndicatorView styleable: the IntArray passed to obtainStyledAttributes, plus
 * each attribute's index within it.
 */
package co.v2.conversation

import co.talrolor.R

/** The TypingIndicatorView styleable and its attribute indexes. */
object TypingIndicatorStyleable {
    @JvmField val TypingIndicatorView: IntArray = R.styleable.TypingIndicatorView
    /**
     * These indexes are inlined at each use and only match the array from the same R build.
     */
    const val TypingIndicatorView_animationDuration = R.styleable.TypingIndicatorView_animationDuration
    const val TypingIndicatorView_dotCount = R.styleable.TypingIndicatorView_dotCount
    const val TypingIndicatorView_dotScale = R.styleable.TypingIndicatorView_dotScale
    const val TypingIndicatorView_dotSize = R.styleable.TypingIndicatorView_dotSize
    const val TypingIndicatorView_dotStartDelay = R.styleable.TypingIndicatorView_dotStartDelay
    const val TypingIndicatorView_idleDuration = R.styleable.TypingIndicatorView_idleDuration
}

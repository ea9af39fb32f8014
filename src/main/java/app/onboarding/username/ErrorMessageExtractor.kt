package app.onboarding.username

import h0.c.a.d.y

/**
 * Maps each response error to its text so the errors can be joined into one message.
 */
internal object ErrorMessageExtractor : (y) -> CharSequence {
    override fun invoke(p1: y): CharSequence {
        return p1.a_4
    }
}

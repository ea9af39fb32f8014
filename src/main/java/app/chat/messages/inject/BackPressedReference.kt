package app.chat.messages.inject

import f0.p.c.p

/**
 * Passed wherever a plain () -> Unit back action is expected.
 */
class BackPressedReference(private val activity: p) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}

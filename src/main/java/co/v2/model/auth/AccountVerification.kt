/*
 * Treats an account as verified exactly when its badges include BADGE_VERIFIED.
 */
package co.v2.model.auth

object AccountVerification {
    const val BADGE_VERIFIED = "verified"

    fun isVerified(account: Account): Boolean = BADGE_VERIFIED in account.badges
}

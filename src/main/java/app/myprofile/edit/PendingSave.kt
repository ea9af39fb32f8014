/*
 * Holds the profile fields and background gradient to save together, compared by value.
 */
package app.myprofile.edit

import co.mellaren.apollo.type.BackgroundGradient

data class PendingSave(
        val username: String,
        val displayName: String,
        val bio: String,
        val backgroundGradient: BackgroundGradient,
)

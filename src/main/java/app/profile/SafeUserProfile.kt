/*
 * Holds a user's public profile fields, and visiblePhotoUrl hides the photo whenever blocked is
 * true.
 */
package app.profile

data class SafeUserProfile(
    val id: String,
    val username: String,
    val blocked: Boolean,
    val displayName: String?,
    val bio: String?,
    val photoUrl: String?,
) {
    fun visiblePhotoUrl(): String? = if (blocked) null else photoUrl
}

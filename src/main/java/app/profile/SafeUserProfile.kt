package app.profile

data class SafeUserProfile(
    val id: String,
    val username: String,
    val isBlocked: Boolean,
    val displayName: String?,
    val bio: String?,
    val photoUrl: String?,
) {
    /**
     * A blocked user's photo is hidden here, but photoUrl itself keeps the value.
     */
    val visiblePhotoUrl: String? get() = if (isBlocked) null else photoUrl
}

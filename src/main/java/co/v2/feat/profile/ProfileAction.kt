package co.v2.feat.profile

/** Actions from the profile header and its menu. */
enum class ProfileAction {
    EDIT_PROFILE,
    LEAVE,
    LOGOUT,
    OPEN_SETTINGS,
    OPEN_DEBUG_SETTINGS,
    VIEW_STATS,
    VIEW_FOLLOWERS,
    VIEW_FOLLOWING,
    COPY_LINK,
    MANAGE_BLOCKED,
    REPORT_OR_BLOCK
}

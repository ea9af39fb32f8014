/*
 * Names the five roles a huddle member can be shown with.
 */
package co.mellaren.app.huddles.members

enum class MemberRole {
    OWNER, CO_CREATOR, ADMIN, MODERATOR, MEMBER
}

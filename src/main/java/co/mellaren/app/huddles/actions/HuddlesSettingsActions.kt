/*
 * Builds the ordered list of rows for a huddle's settings screen, and uses the local user's role
 * to decide which rows appear and what they allow. getAllRows is the only entry point. It appends
 * a header, then the name, notification, feedback and joined-member sections, then an optional
 * banned-members section, and ends with one destructive alert. Public action keys let the screen
 * tell which row was tapped. Section and placeholder keys stay private because they only label
 * rows.
 */
package co.mellaren.app.huddles.actions

import co.mellaren.R
import co.mellaren.app.huddles.members.MemberRole
import co.mellaren.app.huddles.members.getLocalRole
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.HuddleMember

object HuddlesSettingsActions {
    /**
     * Private keys label non-interactive section headers and the empty-members placeholder, so no
     * caller outside this object can match on them.
     */
    private const val ACTION_HUDDLE_NAME_SECTION = "huddle_name_section"
    private const val ACTION_JOINED_SECTION = "joined_section"
    private const val ACTION_NOTIFICATION_SECTION = "notification_section"
    private const val ACTION_FEEDBACK_SECTION = "feedback_section"
    private const val ACTION_BANNED_MEMBERS_SECTION = "banned_members_section"

    const val ACTION_HUDDLE_NAME_EDIT = "huddle_name_edit"
    const val ACTION_PUSH_NOTIFICATION = "push_notification"
    const val ACTION_ASK_QUESTION = "ask_question"
    const val ACTION_REPORT_PROBLEM = "report_problem"
    const val ACTION_LEAVE = "leave"
    const val ACTION_DELETE = "delete"

    private const val ACTION_NO_MEMBERS = "no_members"
    const val ACTION_ALL_MEMBERS = "all_members"
    const val ACTION_MEMBER = "member"

    const val ACTION_BANNED_MEMBERS = "banned_members"

    fun getAllRows(
        huddle: Huddle,
        members: List<HuddleMember>,
        bannedMembers: List<HuddleMember>,
        myId: String
    ): List<HuddlesSettingsRow> {
        val list = mutableListOf<HuddlesSettingsRow>()
        val myRole = huddle.getLocalRole(myId)
        // Only OWNER and ADMIN count as admin. Every other role gets a non-admin header and name
        // row and never sees the banned-members section.
        val isAdmin = myRole == MemberRole.OWNER || myRole == MemberRole.ADMIN
        list += HuddlesSettingsRow.Header(huddle, isAdmin = isAdmin)
        list += HuddlesSettingsRow.Section(
            ACTION_HUDDLE_NAME_SECTION,
            R.string.huddles_settings_huddle_name_title
        )
        // The current huddle name is passed together with isAdmin, so this row's editability
        // follows the role worked out above.
        list += HuddlesSettingsRow.Edit(ACTION_HUDDLE_NAME_EDIT, huddle.name, isAdmin)
        list += HuddlesSettingsRow.Section(
            ACTION_NOTIFICATION_SECTION,
            R.string.huddles_settings_notification_section
        )
        list += HuddlesSettingsRow.Click(
            ACTION_PUSH_NOTIFICATION,
            R.string.huddles_settings_push_notification
        )

        list += HuddlesSettingsRow.Section(
            ACTION_FEEDBACK_SECTION,
            R.string.huddles_settings_feedback_section
        )
        list += HuddlesSettingsRow.Click(ACTION_ASK_QUESTION, R.string.huddles_settings_ask_question)
        list += HuddlesSettingsRow.Click(
            ACTION_REPORT_PROBLEM,
            R.string.huddles_settings_report_problem
        )

        list += HuddlesSettingsRow.Section(
            ACTION_JOINED_SECTION,
            R.string.huddles_settings_joined_section
        )
        // One Members row is added per member, in input order. Each row carries the creator id and
        // myId so it can compare them against that member.
        list += members
            .map { member ->
                HuddlesSettingsRow.Members(
                    ACTION_MEMBER,
                    isAdmin,
                    huddle.creator.id,
                    myId,
                    member
                )
            }
        // With no members, a placeholder without an arrow replaces the all-members link. For
        // example, an empty list yields the Joined header followed directly by the no-members row.
        if (members.isEmpty()) {
            list += HuddlesSettingsRow.Click(
                ACTION_NO_MEMBERS,
                R.string.huddles_settings_no_members,
                showArrow = false,
            )
        } else {
            list += HuddlesSettingsRow.Click(
                ACTION_ALL_MEMBERS,
                R.string.huddles_settings_all_members,
                showArrow = true,
            )
        }
        // Both conditions must hold. An ADMIN with no bans, or a plain member with bans, gets no
        // banned-members section at all.
        if (isAdmin && bannedMembers.isNotEmpty()) {
            list += HuddlesSettingsRow.Section(
                ACTION_BANNED_MEMBERS_SECTION,
                R.string.huddles_settings_banned_members_section
            )
            list += HuddlesSettingsRow.Click(
                ACTION_BANNED_MEMBERS,
                R.string.huddles_settings_banned_members
            )
        }

        // Exactly one alert is appended, always last. The owner gets delete; an ADMIN or any other
        // role gets leave.
        if (myRole != MemberRole.OWNER) {
            list += HuddlesSettingsRow.Alert(
                ACTION_LEAVE,
                R.string.huddles_settings_leave_huddle
            )
        } else {
            list += HuddlesSettingsRow.Alert(ACTION_DELETE, R.string.huddles_settings_delete_huddle)
        }

        return list
    }
}

/*
 * Works out a role locally. A creator id match gives OWNER, the co-creator flag gives CO_CREATOR,
 * and anything else gives MEMBER.
 */
@file:JvmName("MemberRoleKt")

package co.mellaren.app.huddles.members

import co.mellaren.core.models.Huddle
import co.mellaren.core.models.HuddleMember

fun Huddle.getLocalRole(userId: String) = when {
    creator.id == userId -> MemberRole.OWNER
    // isCoCreator is read from the huddle itself and does not depend on userId.
    isCoCreator -> MemberRole.CO_CREATOR
    else -> MemberRole.MEMBER
}

fun HuddleMember.getLocalRole(creatorId: String) = when {
    user.id == creatorId -> MemberRole.OWNER
    isCoCreator -> MemberRole.CO_CREATOR
    else -> MemberRole.MEMBER
}

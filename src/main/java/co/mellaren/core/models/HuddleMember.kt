/*
 * Pairs a user with VIP, subscriber and co-creator flags, each false by default.
 */
package co.mellaren.core.models

data class HuddleMember(
    val isVIP: Boolean = false,
    val isSubscriber: Boolean = false,
    val isCoCreator:
    Boolean = false,
    val user: User
)

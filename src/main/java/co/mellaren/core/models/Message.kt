/*
 * Holds one message's text, creator, creation time as a string, and optional transfer.
 */
package co.mellaren.core.models

data class Message(
    val createdAt: String,
    val id: String,
    val message: String,
    val creator: User,
    val userTransfer: Transfer?
)

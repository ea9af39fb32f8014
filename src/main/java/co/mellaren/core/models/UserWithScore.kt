/*
 * Pairs a user with an integer fan score in one value.
 */
package co.mellaren.core.models

data class UserWithScore(
    val user: User,
    val fanScore: Int
)

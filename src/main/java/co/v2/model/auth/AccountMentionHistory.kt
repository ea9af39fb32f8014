/*
 * Pairs an account ID with the Long value of its last mention.
 */
package co.v2.model.auth

import androidx.annotation.Keep

@Keep
class AccountMentionHistory(
    val accountId: String,
    val lastMention: Long
)

/*
 * Ties an account to a list by its index, along with a next-page cursor.
 */
package co.v2.model.auth

import androidx.annotation.Keep

@Keep
class AccountListMembership(
    val listId: String,
    val accountId: String,
    val indexInList: Int,
    val nextCursor: String?
)

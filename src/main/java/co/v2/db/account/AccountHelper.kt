package co.v2.db.account

import co.v2.model.auth.Account

/** Local updates of cached accounts. */
interface AccountHelper {
    suspend fun updateFollowing(account: Account, isFollowing: Boolean)

    fun update(account: Account)
}

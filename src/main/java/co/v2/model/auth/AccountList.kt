/*
 * Holds one page of accounts and the cursor for the next page; it is empty when there are no
 * accounts and has more whenever the cursor is non-null.
 */
package co.v2.model.auth

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import paging.cursor.api.CursorPage
import paging.cursor.api.Emptiable

@Keep
@JsonClass(generateAdapter = true)
data class AccountList(val accounts: List<Account> = emptyList(), @Json(name = "cursor") override val nextCursor: String? = null) : Emptiable, CursorPage<String> {

    override val isEmpty get() = accounts.isEmpty()

    override val hasMore get() = nextCursor != null
}

/*
 * Declares a Retrofit PUT that updates the account and returns it wrapped in Resp, plus a
 * token-clearing contract.
 */
package co.v2.modules.auth

import co.v2.model.Resp
import co.v2.model.auth.Account
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PUT

interface AuthService {
    @PUT("account")
    fun updateAccount(@Body request: UpdateAccountRequest): Single<Resp<Account>>
}

/** Tokens of a sign-in provider. */
interface AuthTokens<T> {
    fun clearToken()
}

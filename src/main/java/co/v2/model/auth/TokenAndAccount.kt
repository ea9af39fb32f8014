/*
 * Pairs an ApiTokenInfo with an Account in one @Keep value.
 */
package co.v2.model.auth

import androidx.annotation.Keep

@Keep
data class TokenAndAccount(val token: ApiTokenInfo, val account: Account)

/*
 * Message-of-the-day record; its link and link text may be absent.
 */
package co.v2.model.auth

import androidx.annotation.Keep

@Keep
data class Motd(
    val id: String,
    val message: String,
    val link: String?,
    val linkText: String?
)

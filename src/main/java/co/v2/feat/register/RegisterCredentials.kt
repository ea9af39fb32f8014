/*
 * Carries registration data: a required username, optional profile, sign-in and device fields, and
 * an age-check flag defaulting to false, serialized by a generated Moshi adapter.
 */
package co.v2.feat.register

import co.v2.modules.auth.AuthContext
import co.v2.modules.auth.Credentials
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterCredentials(
  val username: String,
  val displayName: String? = null,
  val bio: String? = null,
  val avatarUploadID: String? = null,
  val inviteCode: String? = null,

  val token: String? = null,
  val service: Credentials.Provider? = null,
  val _context: AuthContext? = null,
  val deviceID: String? = null,
  val birthday: String? = null,

  val previousFailedAgeCheck: Boolean = false
)

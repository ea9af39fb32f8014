/*
 * Holds optional account fields for an update request, each defaulting to null when not given.
 */
package co.v2.modules.auth

import androidx.annotation.Keep

@Keep
data class UpdateAccountRequest(
  val username: String? = null,
  val displayName: String? = null,
  val bio: String? = null,
  val avatarUploadID: String? = null,
  val colorScheme: Long? = null,
  val birthday: String? = null,
)

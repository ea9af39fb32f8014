/*
 * Pairs a username with a device ID as one request payload.
 */
package co.v2.feat.register

import androidx.annotation.Keep

@Keep
data class PrecheckRequest(
  val username: String,
  val deviceID: String
)

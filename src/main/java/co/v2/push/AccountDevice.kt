/*
 * Push-device record whose create factory replaces the default application ID with the context's
 * package name and keeps deviceType as android.
 */
package co.v2.push

import android.content.Context
import androidx.annotation.Keep

@Keep
data class AccountDevice(
  val deviceToken: String,
  val deviceType: String = "android",
  val applicationID: String = "co.example",
  val deviceID: String
) {
  companion object {
    fun create(context: Context, deviceToken: String, deviceID: String): AccountDevice {
      return AccountDevice(deviceToken, applicationID = context.packageName, deviceID = deviceID)
    }
  }
}

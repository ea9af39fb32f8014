/*
 * Models sign-in credentials as a sealed family in which every kind exposes a token and a
 * provider; GoogleToken is the only subclass and defaults its provider to google.
 */
package co.v2.modules.auth

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class Credentials : Parcelable {
  abstract val token: String
  abstract val provider: Provider

  @Keep
  enum class Provider {
    google
  }

  @JsonClass(generateAdapter = true)
  @Parcelize
  data class GoogleToken(
    override val token: String,
    val _context: AuthContext? = null,
    override val provider: Provider = Provider.google,
    val deviceID: String = "",
  ) : Credentials()
}

/*
 * Pairs an optional campaign string and tracker string, readable by Moshi and passable as an
 * Android Parcelable.
 */
package co.v2.modules.auth

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthContext(
  val campaign: String?,
  val tracker: String?
) : Parcelable

/*
 * Parcelable model holding the two track values videoTL and audioTL; Moshi generates its JSON
 * adapter.
 */
package co.v2.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TrackInfo(val videoTL: Double, val audioTL: Double) : Parcelable { companion object }

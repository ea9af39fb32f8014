/*
 * Parcelable title with hex-qualified background and text colors, each defaulting to 0.
 */
package co.v2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ColorableTitle(
    val title: String,
    @HexColor val backgroundColor: Int = 0,
    @HexColor val color: Int = 0
) : Parcelable { companion object }

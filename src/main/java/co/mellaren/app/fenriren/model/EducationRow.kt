/*
 * Parcelable data row holding an education card's title, description and two drawable resource
 * ids.
 */
package co.mellaren.app.fenriren.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationRow(
    val title: String,
    val description: String,
    @DrawableRes val graphicRes: Int,
    @DrawableRes val gradientRes: Int,
) : Parcelable

/*
 * Parcelable record of a category's id, display name and icon string.
 */
package co.v2.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Category(
    val id: String,
    val name: String,
    val icon: String
) : Parcelable

/*
 * Holds a parcelable pair of start and stop indices, where UNDEFINED sets both to -1.
 */
package co.v2.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AttachmentRange(
    val start: Int,
    val stop: Int
) : Parcelable {
    companion object {
        val UNDEFINED = AttachmentRange(-1, -1)
    }
}

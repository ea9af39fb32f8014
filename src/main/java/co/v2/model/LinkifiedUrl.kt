/*
 * LinkifiedUrl pairs a text and a url with two AttachmentRange values, and it can travel both as
 * JSON and through an Android Parcel. In JSON, apiRange uses the key "range". writeToParcel and
 * CREATOR must stay in step, because both handle text, url, charRange and apiRange in that order.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LinkifiedUrl(
    val text: String,
    val url: String,
    override var charRange: AttachmentRange = AttachmentRange.empty(),
    @Json(name = "range")
    override var apiRange: AttachmentRange = AttachmentRange.empty()
) : Parcelable, AttachmentRangeHolder() {

    override fun describeContents(): Int = 0

    /**
     * The order here is the read order in createFromParcel; reordering either side misreads every
     * later field, and a string read from the wrong slot can hit the !! below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(url)
        charRange.writeToParcel(this, 0)
        apiRange.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkifiedUrl> {
            override fun createFromParcel(source: Parcel): LinkifiedUrl = with(source) {
                LinkifiedUrl(
                    text = readString()!!,
                    url = readString()!!,
                    charRange = AttachmentRange.CREATOR.createFromParcel(source),
                    apiRange = AttachmentRange.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<LinkifiedUrl?> = arrayOfNulls(size)
        }
    }

}

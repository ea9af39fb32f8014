/*
 * Media holds up to four optional VideoMedia variants plus an optional list of them, and flattens
 * them into an Android Parcel. Each nullable field is written as an int flag, 1 for present and 0
 * for absent, followed by the payload when present. The list also writes its size before its
 * items. createFromParcel reads flags and payloads back in exactly the write order, so the two
 * methods must change together.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Media(
    val source: VideoMedia? = null,
    val low: VideoMedia? = null,
    val watermark: VideoMedia? = null,
    val progressive: VideoMedia? = null,
    val videos: List<VideoMedia>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (source != null) {
            writeInt(1)
            source.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (low != null) {
            writeInt(1)
            low.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (watermark != null) {
            writeInt(1)
            watermark.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (progressive != null) {
            writeInt(1)
            progressive.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // The flag keeps a null list apart from an empty one: null writes just 0, while an empty
        // list writes 1 and then a size of 0.
        videos?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { videoMedia ->
                videoMedia.writeToParcel(this, 0)
            }
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(source: Parcel): Media = with(source) {
                // Any non-zero flag counts as present, not only 1.
                Media(
                    source = readInt().let { hasSource ->
                        if (hasSource != 0) VideoMedia.CREATOR.createFromParcel(this) else null
                    },
                    low = readInt().let { hasLow ->
                        if (hasLow != 0) VideoMedia.CREATOR.createFromParcel(this) else null
                    },
                    watermark = readInt().let { hasWatermark ->
                        if (hasWatermark != 0) VideoMedia.CREATOR.createFromParcel(this) else null
                    },
                    progressive = readInt().let { hasProgressive ->
                        if (hasProgressive != 0) VideoMedia.CREATOR.createFromParcel(this) else null
                    },
                    videos = readInt().let { hasVideos ->
                        if (hasVideos != 0) {
                            val videos = readInt()
                            ArrayList<VideoMedia>(videos).apply {
                                // Runs once per stored item: for example, size 3 gives i = 3, 2, 1
                                // and three reads, while size 0 gives an empty range and an empty,
                                // non-null list.
                                for (i in videos downTo 1) {
                                    // this@with is the Parcel; inside apply, a bare this would be
                                    // the ArrayList.
                                    add(VideoMedia.CREATOR.createFromParcel(this@with))
                                }
                            }
                        } else {
                            null
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}

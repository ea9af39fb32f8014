package co.v2.model

import android.os.Parcelable
import co.v2.model.community.PostSound
import kotlinx.parcelize.parcelableCreator

// The CREATORs that the Parcelize plugin generates are not visible to Kotlin source; these point
// at them for the hand-written parcel code that reads nested values without a class header.

val AttachmentRange.Companion.CREATOR: Parcelable.Creator<AttachmentRange> get() = parcelableCreator()
val ColorScheme.Companion.CREATOR: Parcelable.Creator<ColorScheme> get() = parcelableCreator()
val ColorableTitle.Companion.CREATOR: Parcelable.Creator<ColorableTitle> get() = parcelableCreator()
val TrackInfo.Companion.CREATOR: Parcelable.Creator<TrackInfo> get() = parcelableCreator()
val VideoMedia.Companion.CREATOR: Parcelable.Creator<VideoMedia> get() = parcelableCreator()
val PostSound.Companion.CREATOR: Parcelable.Creator<PostSound> get() = parcelableCreator()

/** The range that stands for "no range" ([AttachmentRange.UNDEFINED]). */
fun AttachmentRange.Companion.empty(): AttachmentRange = AttachmentRange.UNDEFINED

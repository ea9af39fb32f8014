package co.v2.model

import android.os.Parcelable

/** Text with mentions, hashtags and links whose ranges point into [attachmentText]. */
interface Linkable {
    val mentions: List<Mention>
    val hashtags: List<HashTag>
    val urls: List<LinkifiedUrl>
    val attachmentText: String

    /** Maps the attachments' API ranges onto [attachmentText]; called from the implementors' init. */
    fun init() {
        postProcessMentions()
    }
}

/**
 * A mention, hashtag or link: [apiRange] is the range as the API sends it (counted in code points),
 * [charRange] the same range in the text's UTF-16 chars.
 */
abstract class AttachmentRangeHolder : Parcelable {
    abstract var charRange: AttachmentRange
    internal abstract var apiRange: AttachmentRange
}

/**
 * Sets each attachment's [AttachmentRangeHolder.charRange] from its API range, counted in code
 * points of [Linkable.attachmentText]. A range that is undefined or lies outside the text is left
 * as it is.
 */
fun Linkable.postProcessMentions() {
    val text = attachmentText
    val codePoints = text.codePointCount(0, text.length)
    for (holder in mentions + hashtags + urls) {
        val api = holder.apiRange
        if (api.start < 0 || api.stop < api.start || api.stop > codePoints) continue
        val start = text.offsetByCodePoints(0, api.start)
        holder.charRange = AttachmentRange(start, text.offsetByCodePoints(start, api.stop - api.start))
    }
}

/*
 * A text chat body that is Linkable through its mention, hashtag and URL lists, all empty by
 * default. Its snippet and attachment text are the raw text.
 */
package co.v2.model.chat

import android.content.Context
import co.v2.model.HashTag
import co.v2.model.LinkifiedUrl
import co.v2.model.Linkable
import co.v2.model.Mention
import co.v2.ui.TextLinkifier
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextChatBody(
    val text: String,
    override val mentions: List<Mention> = emptyList(),
    override val hashtags: List<HashTag> = emptyList(),
    override val urls: List<LinkifiedUrl> = emptyList()
) :
    ChatBody(type = ChatBody.Type.text),
    Linkable {
    override fun toSnippet(context: Context?): String {
        return text
    }

    val formattedText: CharSequence

    override val attachmentText: String
        get() = text

    /**
     * init() runs first; the linkified text is then computed once and stored.
     */
    init {
        init()
        formattedText = TextLinkifier.linkify(text, this)
    }
}

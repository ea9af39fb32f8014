/*
 * A placeholder body whose snippet is a localized string when a Context is given and
 * "[Unsupported]" otherwise.
 */
package co.v2.model.chat

import android.content.Context
import co.talrolor.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnsupportedChatBody : ChatBody(ChatBody.Type.unknown) {
    override fun toSnippet(context: Context?): String {
        return context?.getString(R.string.model_chat_unsupported_body) ?: "[Unsupported]"
    }
}

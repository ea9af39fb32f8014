/*
 * Defines the base of chat message bodies, each tagged by a Type and able to render a plain
 * snippet. It also builds the Moshi factory that selects a body class from the JSON "type" field.
 */
package co.v2.model.chat

import android.content.Context
import androidx.annotation.Keep
import co.v2.util.json.PolymorphicRegistry
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * A container over different types of chat messages
 */
sealed class ChatBody(val type: Type) {
    @Keep
    enum class Type {
        text,
        unknown
    }

    /**
     * Returns a text snippet representing the message.
     */
    abstract fun toSnippet(context: Context? = null): String

    companion object {
        val polymorphicAdapter: PolymorphicJsonAdapterFactory<ChatBody> = run {
            // Registrations go through the AtomicReference, and the value read from it at the end
            // is the factory kept.
            val container = AtomicReference(PolymorphicJsonAdapterFactory.of(ChatBody::class.java, "type"))
            PolymorphicRegistry.setUp(container)
            PolymorphicRegistry.register(container, TextChatBody::class.java, Type.text)
            PolymorphicRegistry.register(container, UnsupportedChatBody::class.java, Type.unknown)
            container.get()
        }
    }
}

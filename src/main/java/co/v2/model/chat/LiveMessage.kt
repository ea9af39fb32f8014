/*
 * Defines the base for messages received live, each tagged by a Type. It also builds one Moshi
 * factory that picks the concrete class from the JSON "type" field.
 */
package co.v2.model.chat

import androidx.annotation.Keep
import co.v2.util.json.PolymorphicRegistry
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * A container over different types of live messages
 */
abstract class LiveMessage(val type: Type) {
    @Keep
    enum class Type {
        newConversation,
        newMessage,
        typing,
        _internalEvent,
        unknown
    }

    companion object {
        val polymorphicAdapter: PolymorphicJsonAdapterFactory<LiveMessage> = run {
            // The factory is kept in an AtomicReference and read back after the registry calls, so
            // whatever factory those calls leave in it is the one returned.
            val container = AtomicReference(PolymorphicJsonAdapterFactory.of(LiveMessage::class.java, "type"))
            PolymorphicRegistry.setUp(container)
            PolymorphicRegistry.register(container, NewConversationMessage::class.java, Type.newConversation)
            PolymorphicRegistry.register(container, IncomingMessage::class.java, Type.newMessage)
            PolymorphicRegistry.register(container, TypingStateMessage::class.java, Type.typing)
            PolymorphicRegistry.register(container, UnsupportedLiveMessage::class.java, Type.unknown)
            container.get()
        }
    }
}

/*
 * Converts the MessageSubscription payload between JSON and its Kotlin classes, with one adapter
 * object for each nested level. Reading goes Data, then Chat, then Chat1. Each level first
 * collects its own listed fields, then rewinds so the MessageStub or ChatStub fragment adapter can
 * parse the same object again. The rewind only works because each parent wraps the child with
 * obj(true). Writing follows the same path: it emits the named fields and lets the fragment
 * adapter add its fields to the same open object.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.MessageSubscription
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.fragment.ChatStubImpl_ResponseAdapter
import co.mellaren.apollo.fragment.MessageStub
import co.mellaren.apollo.fragment.MessageStubImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageSubscription_ResponseAdapter {
    object Data : Adapter<MessageSubscription.Data> {
        /**
         * The position of each name here is the index that selectName returns and that the when
         * branches match on.
         */
        val RESPONSE_NAMES: List<String> = listOf("chat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSubscription.Data {
            var chat: MessageSubscription.Chat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the chat object, which Chat.fromJson needs in order to
                    // rewind it.
                    0 -> chat = Chat.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If chat is missing or null in the JSON, the !! throws a NullPointerException instead
            // of building a Data.
            return MessageSubscription.Data(
                chat = chat!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageSubscription.Data) {
            writer.name("chat")
            Chat.obj(true).toJson(writer, customScalarAdapters, value.chat)
        }
    }

    object Chat : Adapter<MessageSubscription.Chat> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "chat"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSubscription.Chat {
            var __typename: String? = null
            var chat: MessageSubscription.Chat1? = null
            // Fields are read in whatever order the JSON gives them; any selectName result other
            // than 0 or 1 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> chat = Chat1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // The fragment gets the whole buffered object, so it sees __typename and chat
            // alongside its own fields, and its result is stored under Fragments rather than as
            // flat fields.
            val messageStub: MessageStub = MessageStubImpl_ResponseAdapter.MessageStub.fromJson(reader, customScalarAdapters)

            val fragments = MessageSubscription.Chat.Fragments(
                    messageStub = messageStub
            )
            // Both __typename and the nested chat are required; a missing one throws through !!
            // here, after the fragment has already been parsed.
            return MessageSubscription.Chat(
                    __typename = __typename!!,
                    chat = chat!!,
                    fragments = fragments
            )
        }

        /**
         * No beginObject is called here because the obj wrapper in Data opens the object, so the
         * fragment's fields are written next to __typename and chat in one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageSubscription.Chat) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("chat")
            Chat1.obj(true).toJson(writer, customScalarAdapters, value.chat)
            val fragments = value.fragments
            MessageStubImpl_ResponseAdapter.MessageStub.toJson(writer, customScalarAdapters, fragments.messageStub)
        }
    }

    /**
     * Chat1 must be reached through obj(true), as Chat does, because fromJson rewinds the reader
     * after reading __typename.
     */
    object Chat1 : Adapter<MessageSubscription.Chat1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSubscription.Chat1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // ChatStub parses the same object again from its start, so it can read fields beyond
            // the single name listed in RESPONSE_NAMES.
            val chatStub: ChatStub = ChatStubImpl_ResponseAdapter.ChatStub.fromJson(reader, customScalarAdapters)

            val fragments = MessageSubscription.Chat1.Fragments(
                    chatStub = chatStub
            )
            return MessageSubscription.Chat1(
                    __typename = __typename!!,
                    fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageSubscription.Chat1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val fragments = value.fragments
            // The ChatStub fields go into the object that the caller's obj wrapper opened,
            // straight after __typename.
            ChatStubImpl_ResponseAdapter.ChatStub.toJson(writer, customScalarAdapters, fragments.chatStub)
        }
    }
}

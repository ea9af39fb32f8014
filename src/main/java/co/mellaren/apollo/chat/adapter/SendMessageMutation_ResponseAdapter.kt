/*
 * Converts the send-message mutation's JSON response to and from Kotlin objects with Apollo's
 * JsonReader and JsonWriter. Data reads the top-level "sendMessage" key and passes its nested
 * object to SendMessage through the obj(true) wrapper. SendMessage reads "__typename" and then
 * rewinds the reader, so the message-stub fragment adapter can read its own fields from the same
 * object. Writing follows the same order: the typename first, then the fragment adapter adds its
 * fields into the same open object.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.SendMessageMutation
import co.mellaren.apollo.fragment.MessageStubImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SendMessageMutation_ResponseAdapter {
    public object Data : Adapter<SendMessageMutation.Data> {
        /**
         * selectName returns the index of a matching key in this list, so 0 means "sendMessage";
         * any other result ends the read loop.
         */
        public val RESPONSE_NAMES: List<String> = listOf("sendMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageMutation.Data {
            var sendMessage: SendMessageMutation.SendMessage? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) wraps SendMessage with object begin/end handling and buffering
                    // enabled, which SendMessage relies on because it calls rewind on the reader.
                    0 -> sendMessage = SendMessage.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If "sendMessage" never appeared, the variable is still null here and the !! throws a
            // NullPointerException.
            return SendMessageMutation.Data(
                sendMessage = sendMessage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SendMessageMutation.Data) {
            writer.name("sendMessage")
            // The same obj(true) wrapper is used on the write side, so the value is written as a
            // nested JSON object.
            SendMessage.obj(true).toJson(writer, customScalarAdapters, value.sendMessage)
        }
    }

    public object SendMessage : Adapter<SendMessageMutation.SendMessage> {
        /**
         * Only "__typename" is matched by name here, and the fragment adapter reads the remaining
         * keys.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageMutation.SendMessage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Rewinding returns the reader to the start of the current object, so the fragment
            // adapter sees every key, including those the loop above passed over.
            reader.rewind()
            // The fragment fields are read from the same JSON object
            val fragments_messageStub = MessageStubImpl_ResponseAdapter.MessageStub.fromJson(reader, customScalarAdapters)
            // A missing "__typename" key makes the !! throw.
            return SendMessageMutation.SendMessage(
                __typename = __typename!!,
                fragments = SendMessageMutation.SendMessage.Fragments(
                    messageStub = fragments_messageStub
                )
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SendMessageMutation.SendMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name call comes before this, because the fragment adapter writes its own
            // field names into the object that is already open.
            MessageStubImpl_ResponseAdapter.MessageStub.toJson(writer, customScalarAdapters, value.fragments.messageStub)
        }
    }
}

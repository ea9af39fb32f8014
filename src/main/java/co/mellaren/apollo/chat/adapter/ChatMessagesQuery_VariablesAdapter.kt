/*
 * Writes the chat messages query's variables as JSON name and value pairs: chatId always, after
 * and first only when set. Reading variables back is not supported.
 */
package co.mellaren.apollo.chat.adapter

import co.mellaren.apollo.chat.ChatMessagesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ChatMessagesQuery_VariablesAdapter : Adapter<ChatMessagesQuery> {
  /**
   * Variables are only written, never parsed, so any call to fromJson throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery) {
    writer.name("chatId")
    // chatId is typed Any and is always written. AnyAdapter picks the JSON form from the value's
    // runtime type, so a String becomes a JSON string.
    AnyAdapter.toJson(writer, customScalarAdapters, value.chatId)
    // after and first are written only when they are a Optional.Present. Otherwise the key is left out
    // rather than written as null.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional.Present before NullableStringAdapter writes it, so a
      // Present(null) still writes "after": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}

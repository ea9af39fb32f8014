/*
 * Reads and writes ApiConversation as JSON with Moshi, mapping the wire key lastReadMessageID to
 * latestReadMessageID. Reading puts each known key into a local, skips unknown keys and rejects
 * explicit nulls for non-null fields. It then builds the object from the three required fields and
 * copies in whichever optional fields appeared, so absent ones keep the class defaults. Writing
 * emits every field in a fixed order.
 */
package co.v2.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiConversationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConversation>() {
  /**
   * Each name's position here is the case number matched in fromJson's when, so reordering this
   * list breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "snippet",
      "lastReadMessageID", "isAccepted", "isMuted", "isBlocked", "isIgnored", "members", "messages",
      "messageCursor")

  /**
   * One adapter serves id, name and snippet.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "id")

  /**
   * Shared by the two nullable string fields, latestReadMessageID and messageCursor.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "latestReadMessageID")

  /**
   * One adapter serves all four flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet<Annotation>(), "isAccepted")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet<Annotation>(), "members")

  private val listOfApiChatMessageAdapter: JsonAdapter<List<ApiChatMessage>> =
      moshi.adapter<List<ApiChatMessage>>(Types.newParameterizedType(List::class.java,
      ApiChatMessage::class.java), emptySet<Annotation>(), "messages")

  override fun fromJson(reader: JsonReader): ApiConversation {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var snippet: String? = null
    var latestReadMessageID: String? = null
    // The _set flags tell a key sent as JSON null apart from a missing key: null overrides the
    // default, while a missing key leaves the constructor default in place.
    var latestReadMessageID_set: Boolean = false
    var isAccepted: Boolean? = null
    var isMuted: Boolean? = null
    var isBlocked: Boolean? = null
    var isIgnored: Boolean? = null
    var members: List<String>? = null
    var messages: List<ApiChatMessage>? = null
    var messageCursor: String? = null
    var messageCursor_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's index in options, or -1 for any other name; a null sent for
        // a non-null field fails here, with the reader path in the message.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        2 -> snippet = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'snippet' was null at ${reader.path}")
        3 -> {
          latestReadMessageID = nullableStringAdapter.fromJson(reader)
          latestReadMessageID_set = true
        }
        4 -> isAccepted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isAccepted' was null at ${reader.path}")
        5 -> isMuted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isMuted' was null at ${reader.path}")
        6 -> isBlocked = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isBlocked' was null at ${reader.path}")
        7 -> isIgnored = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isIgnored' was null at ${reader.path}")
        8 -> members = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'members' was null at ${reader.path}")
        9 -> messages = listOfApiChatMessageAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'messages' was null at ${reader.path}")
        10 -> {
          messageCursor = nullableStringAdapter.fromJson(reader)
          messageCursor_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id, snippet and members lack defaults, so only they are required. For example,
    // {"id":"a","snippet":"s"} reaches this point and throws because members is missing.
    val result = ApiConversation(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        snippet = snippet ?: throw JsonDataException("Required property 'snippet' missing at ${reader.path}"),
        members = members ?: throw JsonDataException("Required property 'members' missing at ${reader.path}")
    )
    // Optional fields are filled only when they were read. With no name key, name stays the empty
    // string and messages stays an empty list.
    return result.copy(
        name = name ?: result.name,
        latestReadMessageID = if (latestReadMessageID_set) latestReadMessageID else   result.latestReadMessageID,
        isAccepted = isAccepted ?: result.isAccepted,
        isMuted = isMuted ?: result.isMuted,
        isBlocked = isBlocked ?: result.isBlocked,
        isIgnored = isIgnored ?: result.isIgnored,
        messages = messages ?: result.messages,
        messageCursor = if (messageCursor_set) messageCursor else   result.messageCursor
    )
  }

  /**
   * Throws on a null value rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ApiConversation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("snippet")
    stringAdapter.toJson(writer, value.snippet)
    // Written under the wire key lastReadMessageID, so the output reads back through fromJson
    // under the same name.
    writer.name("lastReadMessageID")
    nullableStringAdapter.toJson(writer, value.latestReadMessageID)
    writer.name("isAccepted")
    booleanAdapter.toJson(writer, value.isAccepted)
    writer.name("isMuted")
    booleanAdapter.toJson(writer, value.isMuted)
    writer.name("isBlocked")
    booleanAdapter.toJson(writer, value.isBlocked)
    writer.name("isIgnored")
    booleanAdapter.toJson(writer, value.isIgnored)
    writer.name("members")
    listOfStringAdapter.toJson(writer, value.members)
    writer.name("messages")
    listOfApiChatMessageAdapter.toJson(writer, value.messages)
    writer.name("messageCursor")
    nullableStringAdapter.toJson(writer, value.messageCursor)
    writer.endObject()
  }

  /**
   * Builds a fixed label naming the target type; 39 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiConversation").append(')') }
}

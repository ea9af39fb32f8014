/*
 * Reads and writes ApiConversationList as JSON with Moshi, passing the conversation list and the
 * account map to the adapters Moshi supplies for those types. fromJson requires conversations and
 * accounts, rejects them when they are null, skips unknown keys and treats nextCursor as optional.
 * toJson writes all three keys in a fixed order.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiConversationListJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConversationList>() {
  /**
   * Positions here are the case numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversations", "accounts",
      "nextCursor")

  private val listOfApiConversationAdapter: JsonAdapter<List<ApiConversation>> =
      moshi.adapter<List<ApiConversation>>(Types.newParameterizedType(List::class.java,
      ApiConversation::class.java), emptySet<Annotation>(), "conversations")

  private val mapOfStringAccountAdapter: JsonAdapter<Map<String, Account>> =
      moshi.adapter<Map<String, Account>>(Types.newParameterizedType(Map::class.java,
      String::class.java, Account::class.java), emptySet<Annotation>(), "accounts")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "nextCursor")

  override fun fromJson(reader: JsonReader): ApiConversationList {
    reader.beginObject()
    var conversations: List<ApiConversation>? = null
    var accounts: Map<String, Account>? = null
    var nextCursor: String? = null
    // Records whether nextCursor was present, so that only an explicit key, even one set to null,
    // overrides the default.
    var nextCursor_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list or map is an error, unlike an absent nextCursor. An empty list is accepted
        // and makes isEmpty true.
        0 -> conversations = listOfApiConversationAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'conversations' was null at ${reader.path}")
        1 -> accounts = mapOfStringAccountAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'accounts' was null at ${reader.path}")
        2 -> {
          nextCursor = nullableStringAdapter.fromJson(reader)
          nextCursor_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ApiConversationList(
        conversations = conversations ?: throw JsonDataException("Required property 'conversations' missing at ${reader.path}"),
        accounts = accounts ?: throw JsonDataException("Required property 'accounts' missing at ${reader.path}")
    )
    // For example, {"conversations":[],"accounts":{}} gives nextCursor null, so hasMore is false.
    return result.copy(
        nextCursor = if (nextCursor_set) nextCursor else   result.nextCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiConversationList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversations")
    listOfApiConversationAdapter.toJson(writer, value.conversations)
    writer.name("accounts")
    mapOfStringAccountAdapter.toJson(writer, value.accounts)
    writer.name("nextCursor")
    nullableStringAdapter.toJson(writer, value.nextCursor)
    writer.endObject()
  }

  /**
   * Label only; 44 is the builder's starting capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiConversationList").append(')') }
}

/*
 * Reads and writes ActivityList as a JSON object through Moshi, delegating each field to a child
 * adapter obtained once when the adapter is constructed. Reading collects fields into nullable
 * locals and requires only activity. It then builds a list from that field alone and copies in
 * every other field that was present, so absent keys keep the constructor defaults. Writing emits
 * all six fields in a fixed order.
 */
package co.v2.model

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActivityListJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityList>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * this list breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity",
      "accounts",
      "posts",
      "newContent",
      "cursor",
      "filter")

  private val listOfActivityEntryAdapter: JsonAdapter<List<ActivityEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityEntry::class.java),
      emptySet(), "activity")

  private val mapOfStringAccountAdapter: JsonAdapter<Map<String, Account>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Account::class.java), emptySet(), "accounts")

  private val mapOfStringApiPostAdapter: JsonAdapter<Map<String, ApiPost>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ApiPost::class.java), emptySet(), "posts")

  /**
   * This single Boolean adapter serves both newContent and filter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "newContent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextCursor")

  override fun fromJson(reader: JsonReader): ActivityList {
    var activity: List<ActivityEntry>? = null
    var accounts: Map<String, Account>? = null
    var posts: Map<String, ApiPost>? = null
    var newContent: Boolean? = null
    var nextCursor: String? = null
    // Tracks whether the cursor key appeared, because a null local alone cannot tell an explicit
    // JSON null from an absent key.
    var nextCursorSet: Boolean = false
    var filter: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field except the cursor is rejected with JsonDataException
        // instead of falling back to a default.
        0 -> activity = listOfActivityEntryAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'activity' was null at ${reader.path}")
        1 -> accounts = mapOfStringAccountAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'accounts' was null at ${reader.path}")
        2 -> posts = mapOfStringApiPostAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'posts' was null at ${reader.path}")
        3 -> newContent = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'newContent' was null at ${reader.path}")
        4 -> {
          nextCursor = nullableStringAdapter.fromJson(reader)
          nextCursorSet = true
        }
        5 -> filter = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'filter' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only activity is required, and its absence is reported only after the whole object has been
    // consumed.
    if (activity == null) {
      throw JsonDataException("Required property 'activity' missing at ${reader.path}")
    }
    // The list is built with defaults first so that copy can reuse them. For example, JSON holding
    // only activity and cursor "c" yields empty accounts and posts, newContent false, filter true
    // and nextCursor "c".
    val result = ActivityList(activity)
    return result.copy(accounts = accounts ?: result.accounts,
        posts = posts ?: result.posts,
        newContent = newContent ?: result.newContent,
        nextCursor = if (!nextCursorSet) {
      result.nextCursor
    }
    else {
      nextCursor
    },
        filter = filter ?: result.filter)
  }

  override fun toJson(writer: JsonWriter, value: ActivityList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including defaults and a null cursor, and the cursor goes under the
    // key that fromJson reads.
    writer.beginObject()
    writer.name("activity")
    listOfActivityEntryAdapter.toJson(writer, value.activity)
    writer.name("accounts")
    mapOfStringAccountAdapter.toJson(writer, value.accounts)
    writer.name("posts")
    mapOfStringApiPostAdapter.toJson(writer, value.posts)
    writer.name("newContent")
    booleanAdapter.toJson(writer, value.newContent)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value.nextCursor)
    writer.name("filter")
    booleanAdapter.toJson(writer, value.filter)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActivityList)"
}

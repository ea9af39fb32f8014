/*
 * Reads and writes CommentList JSON with Moshi, mapping the keys comments, accounts and cursor
 * onto rawComments, accounts and nextCursor. Reading collects each value that is present, then
 * overlays them onto a default CommentList, so an absent key keeps its default: an empty list, an
 * empty map or a null cursor.
 */
package co.v2.model

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentListJsonAdapter(moshi: Moshi) : JsonAdapter<CommentList>() {
  /**
   * Indices 0 to 2 here must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments",
      "accounts",
      "cursor")

  private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(),
          "rawComments")

  private val mapOfStringAccountAdapter: JsonAdapter<Map<String, Account>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Account::class.java), emptySet(), "accounts")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextCursor")

  override fun fromJson(reader: JsonReader): CommentList {
    var rawComments: List<Comment>? = null
    var accounts: Map<String, Account>? = null
    var nextCursor: String? = null
    // Because the default cursor is null, an explicit null and a missing key both end with a null
    // cursor, which makes hasMore false.
    var nextCursor_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for comments or accounts throws, while an absent key yields the empty
        // default.
        0 -> rawComments = listOfCommentAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'rawComments' was null at ${reader.path}")
        1 -> accounts = mapOfStringAccountAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'accounts' was null at ${reader.path}")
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
    return CommentList().let {
      it.copy(
          rawComments = rawComments ?: it.rawComments,
          accounts = accounts ?: it.accounts,
          nextCursor = if (nextCursor_set) nextCursor else it.nextCursor
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommentList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    // Writes rawComments rather than comments; once comments has been read, those same Comment
    // objects already carry the author looked up from accounts, because that lazy updates them in
    // place.
    listOfCommentAdapter.toJson(writer, value.rawComments)
    writer.name("accounts")
    mapOfStringAccountAdapter.toJson(writer, value.accounts)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value.nextCursor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CommentList)"
}

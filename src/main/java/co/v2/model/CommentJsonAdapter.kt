/*
 * Converts Comment objects to and from JSON with Moshi, handing each property to a typed adapter
 * built once from the given Moshi instance. Reading walks the object key by key, stores each value
 * in a local, then builds the Comment from five required fields and overlays every other field
 * that was read onto the constructor's defaults. Writing emits all sixteen keys in one fixed
 * order.
 */
package co.v2.model

import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; inserting a name shifts every index after it, and a name not in the list
   * comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "postID",
      "parentID",
      "authorID",
      "date",
      "body",
      "likedByMe",
      "likedByCreator",
      "likeCount",
      "replyCount",
      "canReply",
      "mentions",
      "hashtags",
      "urls",
      "author",
      "stubId")

  /**
   * Shared by id, postID, authorID and body; the trailing argument only names the property for
   * Moshi.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used for the two properties that may hold null, parentID and stubId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "parentID")

  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "likedByMe")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "likeCount")

  private val listOfMentionAdapter: JsonAdapter<List<Mention>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Mention::class.java), emptySet(),
          "mentions")

  private val listOfHashTagAdapter: JsonAdapter<List<HashTag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HashTag::class.java), emptySet(),
          "hashtags")

  private val listOfLinkifiedUrlAdapter: JsonAdapter<List<LinkifiedUrl>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkifiedUrl::class.java),
          emptySet(), "urls")

  private val accountAdapter: JsonAdapter<Account> =
      moshi.adapter(Account::class.java, emptySet(), "author")

  override fun fromJson(reader: JsonReader): Comment {
    // For the non-nullable properties, a null local after the loop can only mean the key was
    // absent, because an explicit JSON null throws in its branch.
    var id: String? = null
    var postID: String? = null
    var authorID: String? = null
    var date: Date? = null
    var body: String? = null
    var parentID: String? = null
    // parentID may legitimately be null, so this flag records whether the key was present:
    // {"parentID": null} sets it and yields null, while an absent key leaves the constructor
    // default.
    var parentID_set = false
    var likedByMe: Boolean? = null
    var likedByCreator: Boolean? = null
    var likeCount: Int? = null
    var replyCount: Int? = null
    var canReply: Boolean? = null
    var mentions: List<Mention>? = null
    var hashtags: List<HashTag>? = null
    var urls: List<LinkifiedUrl>? = null
    var author: Account? = null
    var stubId: String? = null
    // Same present-versus-absent tracking as parentID_set, for stubId.
    var stubId_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null for a non-null property fails at once with the reader's current path, such
        // as $.id, rather than being treated as missing.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> postID = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'postID' was null at ${reader.path}")
        2 -> {
          parentID = nullableStringAdapter.fromJson(reader)
          parentID_set = true
        }
        3 -> authorID = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'authorID' was null at ${reader.path}")
        4 -> date = dateAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'date' was null at ${reader.path}")
        5 -> body = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'body' was null at ${reader.path}")
        6 -> likedByMe = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'likedByMe' was null at ${reader.path}")
        7 -> likedByCreator = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'likedByCreator' was null at ${reader.path}")
        8 -> likeCount = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'likeCount' was null at ${reader.path}")
        9 -> replyCount = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'replyCount' was null at ${reader.path}")
        10 -> canReply = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'canReply' was null at ${reader.path}")
        11 -> mentions = listOfMentionAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'mentions' was null at ${reader.path}")
        12 -> hashtags = listOfHashTagAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'hashtags' was null at ${reader.path}")
        13 -> urls = listOfLinkifiedUrlAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'urls' was null at ${reader.path}")
        14 -> author = accountAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'author' was null at ${reader.path}")
        15 -> {
          stubId = nullableStringAdapter.fromJson(reader)
          stubId_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only these five go to the constructor, and a missing one throws a "Required property" error;
    // every other property starts from whatever default the Comment constructor supplies.
    return Comment(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        postID = postID ?: throw
            JsonDataException("Required property 'postID' missing at ${reader.path}"),
        authorID = authorID ?: throw
            JsonDataException("Required property 'authorID' missing at ${reader.path}"),
        date = date ?: throw JsonDataException("Required property 'date' missing at ${reader.path}"),
        body = body ?: throw JsonDataException("Required property 'body' missing at ${reader.path}")
    ).let {
      // copy overlays what was read: JSON with likeCount 3 but no replyCount gives likeCount 3 and
      // the default replyCount. The nullable properties use their _set flags so that an explicit
      // null can replace a non-null default.
      it.copy(
          parentID = if (parentID_set) parentID else it.parentID,
          likedByMe =likedByMe ?: it.likedByMe,
          likedByCreator = likedByCreator ?: it.likedByCreator,
          likeCount = likeCount ?: it.likeCount,
          replyCount =replyCount ?: it.replyCount,
          canReply = canReply ?: it.canReply,
          mentions = mentions ?: it.mentions,
          hashtags = hashtags ?: it.hashtags,
          urls = urls ?: it.urls,
          author = author ?: it.author,
          stubId = if (stubId_set) stubId else it.stubId
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Comment?) {
    // This adapter rejects null; callers that may pass null must wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table; whether a null parentID or stubId
    // is emitted follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("postID")
    stringAdapter.toJson(writer, value.postID)
    writer.name("parentID")
    nullableStringAdapter.toJson(writer, value.parentID)
    writer.name("authorID")
    stringAdapter.toJson(writer, value.authorID)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("likedByMe")
    booleanAdapter.toJson(writer, value.likedByMe)
    writer.name("likedByCreator")
    booleanAdapter.toJson(writer, value.likedByCreator)
    writer.name("likeCount")
    intAdapter.toJson(writer, value.likeCount)
    writer.name("replyCount")
    intAdapter.toJson(writer, value.replyCount)
    writer.name("canReply")
    booleanAdapter.toJson(writer, value.canReply)
    writer.name("mentions")
    listOfMentionAdapter.toJson(writer, value.mentions)
    writer.name("hashtags")
    listOfHashTagAdapter.toJson(writer, value.hashtags)
    writer.name("urls")
    listOfLinkifiedUrlAdapter.toJson(writer, value.urls)
    writer.name("author")
    accountAdapter.toJson(writer, value.author)
    writer.name("stubId")
    nullableStringAdapter.toJson(writer, value.stubId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Comment)"
}

/*
 * Converts VideoCommentStub to and from JSON, with one adapter object per type. The top adapter
 * reads keys into nullable locals and then builds the data class, passing creator, replies and
 * mentions to the nested adapters. Creator and Mention read __typename, rewind, and parse the same
 * object again as UserStub, which is why they are wrapped with obj(true). toJson writes the fields
 * in RESPONSE_NAMES order through the same wrappers.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoCommentStubImpl_ResponseAdapter {
  object VideoCommentStub : Adapter<co.mellaren.apollo.fragment.VideoCommentStub> {
    /**
     * A key's position in this list is the number selectName returns, so it must match the branch
     * indexes in fromJson. A new field needs an entry here and a branch at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "text",
      "isLiked",
      "isLikedByVideoCreator",
      "likeCount",
      "createdAt",
      "isSubscriberOfVideoCreator",
      "creator",
      "replies",
      "mentions"
    )

    /**
     * Keys may arrive in any order. A repeated key overwrites its local, so the last value wins.
     * Required fields use !!, so a response missing, for example, likeCount throws
     * NullPointerException after the loop instead of getting a default.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.VideoCommentStub {
      var id: Any? = null
      var text: String? = null
      var isLiked: Boolean? = null
      var isLikedByVideoCreator: Boolean? = null
      var likeCount: Int? = null
      var createdAt: Any? = null
      var isSubscriberOfVideoCreator: Boolean? = null
      var creator: co.mellaren.apollo.fragment.VideoCommentStub.Creator? = null
      var replies: co.mellaren.apollo.fragment.VideoCommentStub.Replies? = null
      var mentions: List<co.mellaren.apollo.fragment.VideoCommentStub.Mention>? = null
      // selectName yields the index of the next known key in RESPONSE_NAMES, and any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isLikedByVideoCreator = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> isSubscriberOfVideoCreator = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Creator.fromJson calls reader.rewind() to read this same
          // object a second time.
          7 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          // replies may be JSON null, giving a null Replies. It is not buffered because
          // Replies.fromJson never rewinds.
          8 -> replies = Replies.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each list element is read by the buffered Mention adapter, for the same rewind reason
          // as creator.
          9 -> mentions = Mention.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return co.mellaren.apollo.fragment.VideoCommentStub(
        id = id!!,
        text = text!!,
        isLiked = isLiked!!,
        isLikedByVideoCreator = isLikedByVideoCreator!!,
        likeCount = likeCount!!,
        createdAt = createdAt!!,
        isSubscriberOfVideoCreator = isSubscriberOfVideoCreator!!,
        creator = creator!!,
        replies = replies,
        mentions = mentions!!
      )
    }

    /**
     * Writes names in the same order and with the same adapters and wrappers as fromJson, so the
     * output has the shape fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.VideoCommentStub
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("isLiked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiked)
      writer.name("isLikedByVideoCreator")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLikedByVideoCreator)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("isSubscriberOfVideoCreator")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscriberOfVideoCreator)
      writer.name("creator")
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("replies")
      // A null replies goes through nullable(), which writes JSON null instead of an object.
      Replies.obj().nullable().toJson(writer, customScalarAdapters, value.replies)
      writer.name("mentions")
      Mention.obj(true).list().toJson(writer, customScalarAdapters, value.mentions)
    }
  }

  object Replies : Adapter<co.mellaren.apollo.fragment.VideoCommentStub.Replies> {
    val RESPONSE_NAMES: List<String> = listOf(
      "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.VideoCommentStub.Replies {
      // Stays null both when the count key is absent and when it is JSON null. Either way the
      // result is Replies(count = null).
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return co.mellaren.apollo.fragment.VideoCommentStub.Replies(
        count = count
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.VideoCommentStub.Replies
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Creator : Adapter<co.mellaren.apollo.fragment.VideoCommentStub.Creator> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass takes only __typename. rewind() then returns to the start of the buffered
     * object so the UserStub adapter can read its own keys from it. This works only because
     * callers wrap this adapter with obj(true). A missing __typename makes the !! throw after
     * UserStub has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.VideoCommentStub.Creator {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the buffered object again for the fragment's own fields
      reader.rewind()
      val fragments = co.mellaren.apollo.fragment.VideoCommentStub.Creator.Fragments(
        userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return co.mellaren.apollo.fragment.VideoCommentStub.Creator(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.VideoCommentStub.Creator
    ) {
      // __typename and the UserStub fields go into one JSON object, which the obj wrapper in the
      // parent adapter opens and closes. This mirrors how fromJson reads both from the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
          value.fragments.userStub)
    }
  }

  object Mention : Adapter<co.mellaren.apollo.fragment.VideoCommentStub.Mention> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the same two-pass read as Creator: __typename first, then a rewind and a full parse as
     * UserStub. Each list element must be buffered for the rewind to work.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.VideoCommentStub.Mention {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the buffered object again for the fragment's own fields
      reader.rewind()
      val fragments = co.mellaren.apollo.fragment.VideoCommentStub.Mention.Fragments(
        userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      )
      return co.mellaren.apollo.fragment.VideoCommentStub.Mention(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: co.mellaren.apollo.fragment.VideoCommentStub.Mention
    ) {
      // Writes the same flat shape as Creator.toJson: __typename followed by the UserStub fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters,
          value.fragments.userStub)
    }
  }
}

/*
 * Converts the JSON of a video response to and from DisplayableVideo, with one adapter object per
 * class: the video adapter hands its creator field to Creator and each mentions element to
 * Mention. Reading goes name by name through selectName against RESPONSE_NAMES, so fields may
 * arrive in any order, and required fields are checked only once the object ends. Creator and
 * Mention read __typename, rewind the reader and pass the same object to the UserStub fragment
 * adapter, which depends on the buffered reading that obj(true) provides. Writing emits every
 * field in a fixed order without opening or closing the object itself.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.FeedSource
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.FeedSource_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DisplayableVideoImpl_ResponseAdapter {
  object DisplayableVideo : Adapter<co.mellaren.apollo.fragment.DisplayableVideo> {
    /**
     * The position of each name is the index matched in fromJson, so reordering or inserting a
     * name means renumbering the when branches; for example, likeCount is index 8.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "createdAt",
        "feedSource",
        "placeholderUrl",
        "downloadUrl",
        "url",
        "description",
        "isLiked",
        "likeCount",
        "viewCount",
        "creator",
        "mentions",
        "isForSubscribersOnly"
    )

    /**
     * Missing required keys are caught only at the end: id, createdAt, isLiked, likeCount,
     * viewCount and creator are forced with !!, so an absent one throws NullPointerException,
     * while the six nullable fields simply stay null. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.DisplayableVideo {
      var id: Any? = null
      var createdAt: Any? = null
      var feedSource: FeedSource? = null
      var placeholderUrl: String? = null
      var downloadUrl: String? = null
      var url: String? = null
      var description: String? = null
      var isLiked: Boolean? = null
      var likeCount: Int? = null
      var viewCount: Int? = null
      var creator: co.mellaren.apollo.fragment.DisplayableVideo.Creator? = null
      var mentions: List<co.mellaren.apollo.fragment.DisplayableVideo.Mention>? = null
      var isForSubscribersOnly: Boolean? = null
      // Each pass reads one field's value, and any selectName result other than 0 to 12 leaves the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and createdAt keep whatever untyped value AnyAdapter produces, since their declared
          // type is Any.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedSource = FeedSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The three URL fields use the adapter registered for the URL custom scalar in
          // customScalarAdapters, wrapped so that it accepts JSON null.
          3 -> placeholderUrl =
            customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> downloadUrl =
            customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> url = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isLiked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // likeCount and viewCount use the non-null IntAdapter, so a JSON null here fails instead
          // of leaving the field unset.
          8 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the creator object so that Creator.fromJson can rewind and read it a
          // second time.
          10 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list; otherwise each element goes through the buffered
          // Mention adapter, and the elements themselves may not be null.
          11 -> mentions = Mention.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          12 -> isForSubscribersOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return co.mellaren.apollo.fragment.DisplayableVideo(
        id = id!!,
        createdAt = createdAt!!,
        feedSource = feedSource,
        placeholderUrl = placeholderUrl,
        downloadUrl = downloadUrl,
        url = url,
        description = description,
        isLiked = isLiked!!,
        likeCount = likeCount!!,
        viewCount = viewCount!!,
        creator = creator!!,
        mentions = mentions,
        isForSubscribersOnly = isForSubscribersOnly
      )
    }

    /**
     * Only field names and values are written, so the enclosing object must already be open on
     * writer; nullable fields are still written as JSON null, so all thirteen names always appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.DisplayableVideo
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("feedSource")
      FeedSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.feedSource)
      writer.name("placeholderUrl")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters,
          value.placeholderUrl)
      writer.name("downloadUrl")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters,
          value.downloadUrl)
      writer.name("url")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isLiked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiked)
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("creator")
      // These use the same buffered wrappers as fromJson, so writing and reading agree on the
      // shape of creator and mentions.
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("mentions")
      Mention.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.mentions)
      writer.name("isForSubscribersOnly")
      NullableBooleanAdapter.toJson(writer,
          customScalarAdapters, value.isForSubscribersOnly)
    }
  }

  /**
   * Reads one creator object in two passes: first its __typename, then, after rewinding, the whole
   * object again through the UserStub fragment adapter.
   */
  object Creator : Adapter<co.mellaren.apollo.fragment.DisplayableVideo.Creator> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.DisplayableVideo.Creator {
      var __typename: String? = null
      // The loop runs while selectName matches __typename; any other result ends this pass and
      // leaves the fragment fields to the second pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // UserStub reads the object from its start, so it sees __typename as well as its own fields.
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = co.mellaren.apollo.fragment.DisplayableVideo.Creator.Fragments(
        userStub = userStub
      )
      // A missing __typename throws here through !!, after the fragment has already been read.
      return co.mellaren.apollo.fragment.DisplayableVideo.Creator(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.DisplayableVideo.Creator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The UserStub fields are written straight after __typename, with no field name written for
      // them.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  /**
   * Applies the same two-pass read and flat write as Creator to each element of the mentions list.
   */
  object Mention : Adapter<co.mellaren.apollo.fragment.DisplayableVideo.Mention> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.DisplayableVideo.Mention {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = co.mellaren.apollo.fragment.DisplayableVideo.Mention.Fragments(
        userStub = userStub
      )
      return co.mellaren.apollo.fragment.DisplayableVideo.Mention(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.DisplayableVideo.Mention
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}

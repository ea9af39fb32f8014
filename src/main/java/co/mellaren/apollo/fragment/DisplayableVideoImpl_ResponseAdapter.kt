package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.FeedSource
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.FeedSource_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object DisplayableVideoImpl_ResponseAdapter {
  object DisplayableVideo : a<co.mellaren.apollo.fragment.DisplayableVideo> {
    /**
     * Order matters. The when branches in fromJson are numbered by position in this list, so a new
     * or moved name needs its branch renumbered.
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

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.DisplayableVideo {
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
      // Loops until a result outside 0..12 breaks out. A name read twice keeps its last value.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          1 -> createdAt = b.g.fromJson(reader, customScalarAdapters)
          2 -> feedSource = b.b(FeedSource_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> placeholderUrl =
            b.b(customScalarAdapters.d(URL.type)).fromJson(reader, customScalarAdapters)
          4 -> downloadUrl =
            b.b(customScalarAdapters.d(URL.type)).fromJson(reader, customScalarAdapters)
          5 -> url = b.b(customScalarAdapters.d(URL.type)).fromJson(reader, customScalarAdapters)
          6 -> description = b.i.fromJson(reader, customScalarAdapters)
          7 -> isLiked = b.f.fromJson(reader, customScalarAdapters)
          8 -> likeCount = b.b.fromJson(reader, customScalarAdapters)
          9 -> viewCount = b.b.fromJson(reader, customScalarAdapters)
          10 -> creator = b.c(Creator, true).fromJson(reader, customScalarAdapters)
          // The declared type allows the list itself to be null, but not its elements.
          11 -> mentions = b.b(b.a(b.c(Mention, true))).fromJson(reader, customScalarAdapters)
          12 -> isForSubscribersOnly = b.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, createdAt, isLiked, likeCount, viewCount and creator throws
      // NullPointerException if any was never read. Other fields stay null when missing.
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

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: co.mellaren.apollo.fragment.DisplayableVideo
    ) {
      // Writes every field in RESPONSE_NAMES order, nullable ones included, so the output keys
      // mirror what fromJson accepts.
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("createdAt")
      b.g.toJson(writer, customScalarAdapters, value.createdAt)
      writer.V0("feedSource")
      b.b(FeedSource_ResponseAdapter).toJson(writer, customScalarAdapters, value.feedSource)
      writer.V0("placeholderUrl")
      b.b(customScalarAdapters.d(URL.type)).toJson(writer, customScalarAdapters,
          value.placeholderUrl)
      writer.V0("downloadUrl")
      b.b(customScalarAdapters.d(URL.type)).toJson(writer, customScalarAdapters,
          value.downloadUrl)
      writer.V0("url")
      b.b(customScalarAdapters.d(URL.type)).toJson(writer, customScalarAdapters, value.url)
      writer.V0("description")
      b.i.toJson(writer, customScalarAdapters, value.description)
      writer.V0("isLiked")
      b.f.toJson(writer, customScalarAdapters, value.isLiked)
      writer.V0("likeCount")
      b.b.toJson(writer, customScalarAdapters, value.likeCount)
      writer.V0("viewCount")
      b.b.toJson(writer, customScalarAdapters, value.viewCount)
      writer.V0("creator")
      b.c(Creator, true).toJson(writer, customScalarAdapters, value.creator)
      writer.V0("mentions")
      b.b(b.a(b.c(Mention, true))).toJson(writer,
          customScalarAdapters, value.mentions)
      writer.V0("isForSubscribersOnly")
      b.k.toJson(writer,
          customScalarAdapters, value.isForSubscribersOnly)
    }
  }

  /**
   * Creator and Mention share the same reading scheme. Keep them in step if the UserStub handling
   * changes.
   */
  object Creator : a<co.mellaren.apollo.fragment.DisplayableVideo.Creator> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.DisplayableVideo.Creator {
      var __typename: String? = null
      // Only __typename is read here. The loop stops at the first result other than 0, before the
      // rewind below.
      while (reader.H0(RESPONSE_NAMES) == 0) {
        __typename = b.a.fromJson(reader, customScalarAdapters)
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // Reads from the object start, so this pass also covers __typename.
      val userStub = UserStubImpl_ResponseAdapter.UserStub.fromJson(reader, customScalarAdapters)
      val fragments = co.mellaren.apollo.fragment.DisplayableVideo.Creator.Fragments(
        userStub = userStub
      )
      // __typename!! throws NullPointerException if the object carried no __typename.
      return co.mellaren.apollo.fragment.DisplayableVideo.Creator(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: co.mellaren.apollo.fragment.DisplayableVideo.Creator
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for fragments. UserStub output follows __typename directly.
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }

  object Mention : a<co.mellaren.apollo.fragment.DisplayableVideo.Mention> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Same steps as Creator.fromJson: __typename first, then rewind so UserStub reads the whole
     * object again.
     */
    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.DisplayableVideo.Mention {
      var __typename: String? = null
      while (reader.H0(RESPONSE_NAMES) == 0) {
        __typename = b.a.fromJson(reader, customScalarAdapters)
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
      writer: e,
      customScalarAdapters: u,
      `value`: co.mellaren.apollo.fragment.DisplayableVideo.Mention
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      UserStubImpl_ResponseAdapter.UserStub.toJson(writer, customScalarAdapters, value.fragments.userStub)
    }
  }
}

package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.VideoQuery
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.e
import h0.c.a.d.u
import h0.j.a.e.w.d

/**
 * Response adapters for the single-video query. Data wraps one required Video, and Video's body
 * comes from the DisplayableVideo fragment.
 */
object VideoQuery_ResponseAdapter {
  object Data : a<VideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = d.l2("video")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideoQuery.Data {
      var _video: VideoQuery.Video? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _video = b.c(Video, true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no "video" key, _video stays null and the !! throws
      // NullPointerException, so the whole parse fails rather than yielding empty data.
      return VideoQuery.Data(
        video = _video!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideoQuery.Data) {
      writer.V0("video")
      b.c(Video, true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : a<VideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = d.l2("__typename")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): VideoQuery.Video {
      var __typename: String? = null
      loop@ while (true) {
        val jsonReader = reader
        val scalarAdapters = customScalarAdapters
        when (reader.H0(RESPONSE_NAMES)) {
          0 ->__typename = b.a.fromJson(jsonReader, scalarAdapters)
          else -> {
            break@loop
          }
        }
      }
      h0.b.c.a.a.r0(reader, reader, "reader", customScalarAdapters, "customScalarAdapters")

      var fragmentReader = reader
      var  fragmentAdapters = customScalarAdapters

      // The fragment is parsed from the same reader and adapters after the __typename loop ends,
      // so its fields come from the same JSON object as __typename.
      return VideoQuery.Video(
        __typename = __typename!!,
        fragments = VideoQuery.Video.Fragments(
          displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(fragmentReader, fragmentAdapters)
        )
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: VideoQuery.Video) {
      run {
        var jsonWriter = writer
        jsonWriter.V0("__typename")
        b.a.toJson(jsonWriter, customScalarAdapters, value.__typename)
      }
      // No key is written before the fragment, so its fields go into the same object right after
      // __typename, matching how fromJson reads them.
      run {
        var fragments = value.fragments
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, fragments.displayableVideo)
      }
    }
  }
}

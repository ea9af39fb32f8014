package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.ViewVideoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.e
import h0.c.a.d.u
import h0.j.a.e.w.d
import m0.t.q

/**
 * Response adapters for the view-video mutation: Data wraps one ViewVideo carrying id and
 * viewCount.
 */
object ViewVideoMutation_ResponseAdapter {
  object Data : a<ViewVideoMutation.Data> {
    val RESPONSE_NAMES: List<String> = d.l2("viewVideo")

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): ViewVideoMutation.Data {
      var _viewVideo: ViewVideoMutation.ViewVideo? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _viewVideo = b.d(ViewVideo, false, 1).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // viewVideo is required; a response without it throws NullPointerException here.
      return ViewVideoMutation.Data(
        viewVideo = _viewVideo!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: ViewVideoMutation.Data) {
      writer.V0("viewVideo")
      b.d(ViewVideo, false, 1).toJson(writer, customScalarAdapters, value.viewVideo)
    }
  }

  object ViewVideo : a<ViewVideoMutation.ViewVideo> {
    /**
     * Keep this order in step with the fromJson branches: 0 reads id and 1 reads viewCount.
     */
    val RESPONSE_NAMES: List<String> = q.D(
      "id",
      "viewCount"
    )

    override fun fromJson(reader: h0.c.a.d.r0.d, customScalarAdapters: u): ViewVideoMutation.ViewVideo {
      var _id: Any? = null
      var _viewCount: Int? = null
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _viewCount = b.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required. A response missing either throws NullPointerException here
      // instead of producing a partial ViewVideo.
      return ViewVideoMutation.ViewVideo(
        id = _id!!,
        viewCount = _viewCount!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: ViewVideoMutation.ViewVideo
    ) {
      // id is written before viewCount, the same order as RESPONSE_NAMES.
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.id
        jsonWriter.V0("id")
        b.g
            .toJson(jsonWriter, customScalarAdapters, value)
      }
      run {
        var jsonWriter = writer
        var writer = jsonWriter
        var customScalarAdapters = customScalarAdapters
        var value = value.viewCount
        jsonWriter.V0("viewCount")
        b.b
            .toJson(jsonWriter, customScalarAdapters, value)
      }
    }
  }
}

/*
 * Converts the video query's response between JSON and VideoQuery.Data. Data reads and writes the
 * single "video" key and hands its object to Video. Video reads __typename, rewinds the reader,
 * and passes the same object to the DisplayableVideo fragment adapter, so the fragment sees every
 * field, __typename included. Writing mirrors this: __typename goes first, then the fragment's
 * fields are written into that same object.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.fragment.DisplayableVideoImpl_ResponseAdapter
import co.mellaren.apollo.videos.VideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoQuery_ResponseAdapter {
  object Data : Adapter<VideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    /**
     * selectName gives the position of the next key in RESPONSE_NAMES, so 0 means "video"; any
     * other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
      var _video: VideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object through a buffer, which Video needs because it calls
          // rewind after reading __typename.
          0 -> _video = Video.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "video" leaves _video null, and the !! then throws
      // NullPointerException.
      return VideoQuery.Data(
        video = _video!!
      )
    }

    /**
     * Only a name and value pair is written here, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Data) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<VideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video {
      var __typename: String? = null
      loop@ while (true) {
        val jsonReader = reader
        val scalarAdapters = customScalarAdapters
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(jsonReader, scalarAdapters)
          else -> {
            break@loop
          }
        }
      }
      // Rewinding returns to the start of the buffered object so the fragment adapter parses all
      // of its fields; without it the fragment would only see the keys after __typename.
      reader.rewind()

      var fragmentReader = reader
      var  fragmentAdapters = customScalarAdapters

      // A missing __typename throws here through the !!.
      return VideoQuery.Video(
        __typename = __typename!!,
        fragments = VideoQuery.Video.Fragments(
          displayableVideo = DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.fromJson(fragmentReader, fragmentAdapters)
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Video) {
      run {
        var jsonWriter = writer
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
      }
      // The fragment's fields go into the same JSON object as __typename, not under a nested key.
      run {
        var fragments = value.fragments
        DisplayableVideoImpl_ResponseAdapter.DisplayableVideo.toJson(writer, customScalarAdapters, fragments.displayableVideo)
      }
    }
  }
}

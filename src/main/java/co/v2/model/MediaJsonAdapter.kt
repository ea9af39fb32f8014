/*
 * Reads and writes Media as a JSON object with the keys source, low, watermark, progressive and
 * videos, each of which may be null or absent. fromJson records, for every field, both its value
 * and whether its key appeared, and it skips unknown keys. It then builds the result by copying a
 * default Media. toJson writes all five keys in a fixed order.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "CAST_NEVER_SUCCEEDS", "DEPRECATION", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
  /**
   * selectName returns the index into this list, which the when branches in fromJson map to
   * fields: 0 for source up to 4 for videos.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "low", "watermark",
      "progressive", "videos")

  private val nullableVideoMediaAdapter: JsonAdapter<VideoMedia?> =
      moshi.adapter(VideoMedia::class.java, kotlin.collections.emptySet(), "source")

  /**
   * Built from a parameterized List<VideoMedia> type, so that each array element is handled by the
   * VideoMedia adapter that Moshi resolves.
   */
  private val nullableListOfVideoMediaAdapter: JsonAdapter<List<VideoMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoMedia::class.java),
      kotlin.collections.emptySet(), "videos")

  override fun fromJson(reader: JsonReader): Media {
    var source: VideoMedia? = null
    // The Set flags separate an explicit JSON null from a missing key: an explicit null still
    // overrides the default, and a missing key does not.
    var sourceSet = false
    var low: VideoMedia? = null
    var lowSet = false
    var watermark: VideoMedia? = null
    var watermarkSet = false
    var progressive: VideoMedia? = null
    var progressiveSet = false
    var videos: List<VideoMedia>? = null
    var videosSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the LinkifiedUrl adapter, this one accepts a JSON null and stores it rather
          // than throwing.
          source = nullableVideoMediaAdapter.fromJson(reader)
          sourceSet = true
        }
        1 -> {
          low = nullableVideoMediaAdapter.fromJson(reader)
          lowSet = true
        }
        2 -> {
          watermark = nullableVideoMediaAdapter.fromJson(reader)
          watermarkSet = true
        }
        3 -> {
          progressive = nullableVideoMediaAdapter.fromJson(reader)
          progressiveSet = true
        }
        4 -> {
          videos = nullableListOfVideoMediaAdapter.fromJson(reader)
          videosSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties absent from the JSON keep the constructor defaults.
    val result = Media()
    return result.copy(
        source = if (sourceSet) source else result.source,
        low = if (lowSet) low else result.low,
        watermark = if (watermarkSet) watermark else result.watermark,
        progressive = if (progressiveSet) progressive else result.progressive,
        videos = if (videosSet) videos else result.videos
    )
  }

  override fun toJson(writer: JsonWriter, value: Media?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are passed to the writer as null; whether their names appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("source")
    nullableVideoMediaAdapter.toJson(writer, value.source)
    writer.name("low")
    nullableVideoMediaAdapter.toJson(writer, value.low)
    writer.name("watermark")
    nullableVideoMediaAdapter.toJson(writer, value.watermark)
    writer.name("progressive")
    nullableVideoMediaAdapter.toJson(writer, value.progressive)
    writer.name("videos")
    nullableListOfVideoMediaAdapter.toJson(writer, value.videos)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Media").append(')') }
}

/*
 * Converts V2Overlay.Image to and from JSON objects with Moshi, reading each known key through a
 * delegate adapter for its type. Decoding collects every field into nullable locals, builds the
 * Image from the required ones, then layers the optional ones on top. The time window appears
 * twice in the JSON, as raw startUs/endUs longs and as start/end TimeMicros values; writing emits
 * both, and on reading the TimeMicros form wins when present.
 */
package co.v2.model.creation

import co.v2.util.time.TimeMicros
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.File

class V2Overlay_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<V2Overlay.Image>() {
    /**
     * Each name's index here is its branch number in the when inside fromJson, so reordering names
     * means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
            "id",
            "file",
            "scale",
            "rotationDegree",
            "x",
            "y",
            "startUs",
            "endUs",
            "end",
            "start"
    )
    /**
     * Each delegate is fetched once when this adapter is built and reused for every call.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val fileAdapter: JsonAdapter<File> = moshi.adapter<File>(File::class.java, emptySet(), "file")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "scale")
    private val microsAdapter: JsonAdapter<TimeMicros> =
            moshi.adapter(TimeMicros::class.java, emptySet(), "end")

    override fun fromJson(reader: JsonReader): V2Overlay.Image {
        reader.beginObject()
        var id: Long? = null
        var file: File? = null
        var scale: Float? = null
        var rotationDegree: Float? = null
        var x: Float? = null
        var y: Float? = null
        var startUs: Long? = null
        var endUs: Long? = null
        var end: TimeMicros? = null
        var start: TimeMicros? = null
        // A key seen twice overwrites the earlier value, and a key present with a JSON null throws
        // rather than counting as missing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any name outside options is skipped along with its value, so extra keys do
                    // not fail decoding.
                    reader.skipName(); reader.skipValue()
                }
                0 -> id =
                        longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> file =
                        fileAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'file' was null at ${reader.path}")
                2 -> scale =
                        floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'scale' was null at ${reader.path}")
                3 -> rotationDegree =
                        floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'rotationDegree' was null at ${reader.path}")
                4 -> x =
                        floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'x' was null at ${reader.path}")
                5 -> y =
                        floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'y' was null at ${reader.path}")
                6 -> startUs =
                        longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'startUs' was null at ${reader.path}")
                7 -> endUs =
                        longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'endUs' was null at ${reader.path}")
                8 -> end =
                        microsAdapter.fromJson(reader)
                                ?: throw JsonDataException("Non-null value 'end' was null at ${reader.path}")
                9 -> start =
                        microsAdapter.fromJson(reader)
                                ?: throw JsonDataException("Non-null value 'start' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // rotationDegree is left out since it is optional, so the constructor default of 0 stands
        // until the copy below; each missing required property throws with the reader path.
        val result = V2Overlay.Image.CREATOR.run {
            V2Overlay.Image(
                    id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                    file = file ?: throw JsonDataException("Required property 'file' missing at ${reader.path}"),
                    scale = scale ?: throw JsonDataException("Required property 'scale' missing at ${reader.path}"),
                    x = x ?: throw JsonDataException("Required property 'x' missing at ${reader.path}"),
                    y = y ?: throw JsonDataException("Required property 'y' missing at ${reader.path}"),
                    startUs = startUs ?: throw JsonDataException("Required property 'startUs' missing at ${reader.path}"),
                    endUs = endUs ?: throw JsonDataException("Required property 'endUs' missing at ${reader.path}")
            )

        }
        // The copy keeps the same id; then end and start, when present, go through the setters
        // into endUs and startUs, so they replace the raw values read earlier.
        return result.copy(
                rotationDegree = rotationDegree ?: result.rotationDegree
        ).apply {
            this.end = end ?: this.end
            this.start = start ?: this.start
        }
    }

    override fun toJson(writer: JsonWriter, value: V2Overlay.Image?) {
        // Null is rejected here; callers wrap with nullSafe() to write a null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("file")
        fileAdapter.toJson(writer, value.file)
        writer.name("scale")
        floatAdapter.toJson(writer, value.scale)
        writer.name("rotationDegree")
        floatAdapter.toJson(writer, value.rotationDegree)
        writer.name("x")
        floatAdapter.toJson(writer, value.x)
        writer.name("y")
        floatAdapter.toJson(writer, value.y)
        writer.name("startUs")
        longAdapter.toJson(writer, value.startUs)
        writer.name("endUs")
        longAdapter.toJson(writer, value.endUs)
        // The window is written again as TimeMicros, taken from the same startUs/endUs fields, so
        // readers of either key see the same values.
        writer.name("end")
        microsAdapter.toJson(writer, value.end)
        writer.name("start")
        microsAdapter.toJson(writer, value.start)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(V2Overlay.Image)"
    }
}

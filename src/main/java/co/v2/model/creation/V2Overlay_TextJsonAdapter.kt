/*
 * Converts a text overlay between JSON objects and V2Overlay.Text using Moshi. fromJson walks the
 * object's names through the options table and collects each value into a nullable local. It then
 * builds the result in three steps: the constructor with the seven required properties, copy to
 * replace the four defaulted ones only when they appeared, and assignment of end and start on the
 * copy. toJson writes all thirteen names in the same order as the table. Both directions share the
 * delegate adapters held in the fields.
 */
package co.v2.model.creation

import co.v2.model.HexColor
import co.v2.util.time.TimeMicros
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class V2Overlay_TextJsonAdapter(moshi: Moshi) : JsonAdapter<V2Overlay.Text>() {
    /**
     * selectName returns the position of the matched name in this table, so inserting or
     * reordering entries shifts every when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "fontSizeSp", "textColor", "textBackgroundColor", "scale", "rotationDegree", "x", "y", "startUs", "endUs", "end", "start")

    /**
     * The last argument is a property name Moshi uses only when reporting a lookup failure; this
     * one adapter serves id, startUs and endUs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Shared by fontSizeSp, scale, rotationDegree, x and y.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "fontSizeSp")
    // The qualifier annotations are looked up on this field by name.
    @field:HexColor
    private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, Types.getFieldJsonQualifierAnnotations(V2Overlay_TextJsonAdapter::class.java, "intAtHexColorAdapter"), "textColor")
    /**
     * Handles end and start only; startUs and endUs go through longAdapter instead.
     */
    private val microsAdapter: JsonAdapter<TimeMicros> = moshi.adapter(TimeMicros::class.java, emptySet(), "end")

    override fun fromJson(reader: JsonReader): V2Overlay.Text {
        reader.beginObject()

        // Each local stays null until its name is read, which is how absent properties are
        // recognised later; a present but null value is rejected at once instead.
        var id: Long? = null
        var text: String? = null
        var fontSizeSp: Float? = null
        var textColor: Int? = null
        var textBackgroundColor: Int? = null
        var scale: Float? = null
        var rotationDegree: Float? = null
        var x: Float? = null
        var y: Float? = null
        var startUs: Long? = null
        var endUs: Long? = null
        var end: TimeMicros? = null
        var start: TimeMicros? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their values so the loop can
                    // continue at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> text = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'text' was null at ${reader.path}")
                2 -> fontSizeSp = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'fontSizeSp' was null at ${reader.path}")
                3 -> textColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'textColor' was null at ${reader.path}")
                4 -> textBackgroundColor = intAtHexColorAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'textBackgroundColor' was null at ${reader.path}")
                5 -> scale = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'scale' was null at ${reader.path}")
                6 -> rotationDegree = floatAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'rotationDegree' was null at ${reader.path}")
                7 -> x = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'x' was null at ${reader.path}")
                8 -> y = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'y' was null at ${reader.path}")
                9 -> startUs = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'startUs' was null at ${reader.path}")
                10 -> endUs = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'endUs' was null at ${reader.path}")
                11 -> end = microsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'end' was null at ${reader.path}")
                12 -> start = microsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'start' was null at ${reader.path}")
            }
        }
        // Missing required properties are detected only after the whole object has been consumed,
        // and the first missing one in constructor order throws.
        reader.endObject()
        // id, text, scale, x, y, startUs and endUs must be present; the constructor supplies
        // defaults for the rest.
        val result = V2Overlay.Text(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            text = text ?: throw JsonDataException("Required property 'text' missing at ${reader.path}"),
            scale = scale ?: throw JsonDataException("Required property 'scale' missing at ${reader.path}"),
            x = x ?: throw JsonDataException("Required property 'x' missing at ${reader.path}"),
            y = y ?: throw JsonDataException("Required property 'y' missing at ${reader.path}"),
            startUs = startUs ?: throw JsonDataException("Required property 'startUs' missing at ${reader.path}"),
            endUs = endUs ?: throw JsonDataException("Required property 'endUs' missing at ${reader.path}"))
        // copy keeps the constructor default for each of these four when its name was absent. For
        // example, JSON without fontSizeSp keeps the default font size, while a present textColor
        // replaces the default colour.
        return result.copy(
            fontSizeSp = fontSizeSp ?: result.fontSizeSp,
            textColor = textColor ?: result.textColor,
            textBackgroundColor = textBackgroundColor ?: result.textBackgroundColor,
            rotationDegree = rotationDegree ?: result.rotationDegree
        ).apply {
            // end and start are assigned on the copied instance rather than passed to copy, and
            // keep their initial values when absent from the JSON.
            this.end = end ?: this.end
            this.start = start ?: this.start
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(V2Overlay.Text)"

    override fun toJson(writer: JsonWriter, text: V2Overlay.Text?) {
        // A null overlay is refused; callers that need a JSON null must wrap this adapter.
        if (text == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, text.id)

        writer.name("text")
        stringAdapter.toJson(writer, text.text)

        writer.name("fontSizeSp")
        floatAdapter.toJson(writer, text.fontSizeSp)

        writer.name("textColor")
        intAtHexColorAdapter.toJson(writer, text.textColor)

        writer.name("textBackgroundColor")
        intAtHexColorAdapter.toJson(writer, text.textBackgroundColor)

        writer.name("scale")
        floatAdapter.toJson(writer, text.scale)

        writer.name("rotationDegree")
        floatAdapter.toJson(writer, text.rotationDegree)

        writer.name("x")
        floatAdapter.toJson(writer, text.x)

        writer.name("y")
        floatAdapter.toJson(writer, text.y)

        writer.name("startUs")
        longAdapter.toJson(writer, text.startUs)

        writer.name("endUs")
        longAdapter.toJson(writer, text.endUs)

        // end and start come last, after endUs, matching their order in the options table.
        writer.name("end")
        microsAdapter.toJson(writer, text.end)

        writer.name("start")
        microsAdapter.toJson(writer, text.start)

        writer.endObject()
    }
}

/*
 * Reads and writes ExploreHeader as a JSON object with a single "title" key, using a nullable
 * string adapter obtained from the supplied Moshi.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExploreHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * Keys other than "title" are skipped, and both a missing and a null title produce an
     * ExploreHeader whose title is null, so absent data never causes a failure here.
     */
    override fun fromJson(reader: JsonReader): ExploreHeader? {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExploreHeader(
            title = title)
    }

    override fun toJson(writer: JsonWriter, value: ExploreHeader?) {
        // Non-null input is required; callers that may pass null must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExploreHeader").append(')')
    }
}

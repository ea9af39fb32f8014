/*
 * Reads and writes a Rebyte as a JSON object with the keys id, authorID, post and date, handing
 * each value to an adapter taken from the given Moshi instance. fromJson reads the object once and
 * matches each key by its index in options. It then builds a Rebyte from the three required values
 * and swaps in the date only if one was read. toJson writes all four keys in a fixed order and
 * rejects a null Rebyte.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class RebyteJsonAdapter(moshi: Moshi) : JsonAdapter<Rebyte>() {
    /**
     * The order of these names sets the indices 0 to 3 that fromJson's when matches on, so
     * reordering them would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "authorID", "post", "date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val apiPostAdapter: JsonAdapter<ApiPost> = moshi.adapter(ApiPost::class.java, emptySet(), "post")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): Rebyte? {
        reader.beginObject()

        var id: String? = null
        var authorID: String? = null
        var post: ApiPost? = null
        var date: Date? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and both the name and its value
            // are skipped, so extra fields do not cause a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> authorID = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'authorID' was null at ${reader.path}")
                2 -> post = apiPostAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'post' was null at ${reader.path}")
                3 -> date = dateAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'date' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // The constructor gets no date, so Rebyte's own default applies; for example,
        // {"id":"a","authorID":"b","post":{}} ends up with whatever date that default gives.
        val result = Rebyte(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            authorID = authorID ?: throw JsonDataException("Required property 'authorID' missing at ${reader.path}"),
            post = post ?: throw JsonDataException("Required property 'post' missing at ${reader.path}")
        )
        return result.copy(date = date ?: result.date)
    }

    override fun toJson(writer: JsonWriter, rebyte: Rebyte?) {
        // Null has no JSON form here, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (rebyte == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, rebyte.id)

        writer.name("authorID")
        stringAdapter.toJson(writer, rebyte.authorID)

        writer.name("post")
        apiPostAdapter.toJson(writer, rebyte.post)

        // The date is always written, even when it is only the constructor default.
        writer.name("date")
        dateAdapter.toJson(writer, rebyte.date)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Rebyte)"
}

/*
 * Converts BanAccountRequest to and from a JSON object with two required string members, accountID
 * and postID. fromJson collects both values while scanning the object and skips unknown names.
 * Only after the scan does it check that each value was present. toJson always writes both members
 * in that fixed order, and one string adapter serves both fields.
 */
package co.v2.usecase.moderation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BanAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BanAccountRequest>() {
    /**
     * selectName returns 0 for accountID, 1 for postID and -1 for any other name; the when
     * branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountID", "postID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountID")

    override fun fromJson(reader: JsonReader): BanAccountRequest {
        reader.beginObject()

        var accountID: String? = null
        var postID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one; an explicit
                    // null is rejected at once.
                    accountID = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'accountID' was null at ${reader.path}")
                }
                1 -> {
                    postID = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'postID' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()

        // Missing keys are reported only after the whole object is read; for example,
        // {"accountID":"a","note":1} skips note and then throws for postID.
        return BanAccountRequest(
                accountID = accountID ?: throw JsonDataException("Required property 'accountID' missing at ${reader.path}"), postID =
        postID ?: throw JsonDataException("Required property 'postID' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: BanAccountRequest?) {
        // Null is refused rather than written as JSON null; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountID")
        stringAdapter.toJson(writer, value.accountID)
        writer.name("postID")
        stringAdapter.toJson(writer, value.postID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BanAccountRequest)"
}

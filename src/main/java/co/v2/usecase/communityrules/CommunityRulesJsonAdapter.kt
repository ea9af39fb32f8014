/*
 * Converts CommunityRules to and from a JSON object with one required string member, "rules".
 * Reading checks each name in the object against a one-entry option table. It keeps the last
 * "rules" value seen, skips any other name, and builds the result only after the object is closed.
 */
package co.v2.usecase.communityrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityRulesJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRules>() {
    /**
     * selectName returns 0 for "rules" and -1 for any name not in this table; the when branches
     * below rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rules")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rules")

    override fun fromJson(reader: JsonReader): CommunityRules {
        reader.beginObject()

        var rules: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here at once, while an absent key is
                    // caught only after endObject, so {} fails with "Required property 'rules'
                    // missing".
                    rules = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'rules' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()

        return CommunityRules(
                rules = rules ?: throw JsonDataException("Required property 'rules' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunityRules?) {
        // Null is refused rather than written as JSON null; callers who need it wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        stringAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityRules)"
}

/*
 * Converts SetSoundFavoritedStateRequest to and from a JSON object with the keys provider, soundId
 * and isFavorited. Reading walks every name in the object and matches it against a prebuilt
 * options table. It then hands each value to a String or Boolean adapter taken from the Moshi
 * instance at construction. Writing emits the three keys in a fixed order through the same
 * adapters. Both directions reject null: a present-but-null value, a missing key or a null request
 * all throw.
 */
package co.v2.feat.soundsearch.worker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class SetSoundFavoritedStateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetSoundFavoritedStateRequest>() {
    /**
     * selectName returns indexes in this order, so the 0, 1 and 2 branches in fromJson must stay
     * aligned with these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider", "soundId", "isFavorited")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isFavorited")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SetSoundFavoritedStateRequest? {
        reader.beginObject()
        var provider: String? = null
        var soundId: String? = null
        var isFavorited: Boolean? = null
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // Unknown keys give -1 and are skipped along with their values, so an extra field such
            // as "extra": 5 is ignored rather than failing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> provider = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'provider' was null at ${reader.path}")
                1 -> soundId = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'soundId' was null at ${reader.path}")
                2 -> isFavorited = this.booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'isFavorited' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // This check runs after the whole object is read, so {"provider":"a","soundId":"b"} fails
        // here for the missing isFavorited. A duplicate key simply overwrites the earlier value.
        return if (provider == null) {
            throw JsonDataException("Required property 'provider' missing at ${reader.path}")
        } else if (soundId == null) {
            throw JsonDataException("Required property 'soundId' missing at ${reader.path}")
        } else if (isFavorited == null) {
            throw JsonDataException("Required property 'isFavorited' missing at ${reader.path}")
        } else {
            SetSoundFavoritedStateRequest(provider, soundId, isFavorited)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SetSoundFavoritedStateRequest?) {
        // A null request cannot be written directly; callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        this.stringAdapter.toJson(writer, value_.provider)
        writer.name("soundId")
        this.stringAdapter.toJson(writer, value_.soundId)
        writer.name("isFavorited")
        this.booleanAdapter.toJson(writer, value_.isFavorited)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("SetSoundFavoritedStateRequest").append(')')
        return sb.toString()
    }
}

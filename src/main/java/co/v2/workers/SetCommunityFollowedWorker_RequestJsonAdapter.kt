/*
 * Converts SetCommunityFollowedWorker.Request to and from a JSON object with the keys
 * "communityId" and "isFollowing". Both fields are required and must not be null. Reading collects
 * each field into a nullable local, then builds the Request once the object is closed. Writing
 * always emits both keys in the same order.
 */
package co.v2.workers

import co.v2.workers.SetCommunityFollowedWorker.Request
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetCommunityFollowedWorker_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    /**
     * The order of the names sets the indexes that selectName returns: 0 for communityId and 1 for
     * isFollowing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communityId", "isFollowing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "communityId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFollowing")

    override fun fromJson(reader: JsonReader): Request {
        var communityId: String? = null
        var isFollowing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so extra keys are accepted. A
            // duplicate key is read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> communityId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'communityId' was null at ${reader.path}")
                1 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFollowing' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including any nested object or array, are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected after the whole object has been read. For example,
        // {"communityId":"a"} reaches this point with isFollowing still null and throws
        // JsonDataException.
        return Request(
            communityId = communityId ?: throw JsonDataException("Required property 'communityId' missing at ${reader.path}"),
            isFollowing = isFollowing ?: throw JsonDataException("Required property 'isFollowing' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Request?) {
        // A null Request cannot be written; callers that need null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communityId")
        stringAdapter.toJson(writer, value.communityId)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SetCommunityFollowedWorker.Request").append(')')
    }
}

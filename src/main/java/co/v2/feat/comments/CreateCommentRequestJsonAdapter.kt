/*
 * Reads and writes CreateCommentRequest as a five-key JSON object. fromJson fills nullable locals
 * in any key order, skips unknown names and rejects an explicit null for postID, body or stubId.
 * It then builds the object from the required fields and overlays the optional ones, so Kotlin
 * defaults apply only to keys that are absent. toJson emits every key in declaration order,
 * whatever the value.
 */
package co.v2.feat.comments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import model.analytics.FeedMeta

class CreateCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCommentRequest>() {
    /**
     * Indices 0 to 4 follow this order, and the when in fromJson depends on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postID",
            "body",
            "metadata",
            "_context",
            "stubId")

    /**
     * One non-null string adapter serves postID, body and stubId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),
            "postID")

    /**
     * metadata may be null both in JSON and in the model, so this adapter accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "metadata")

    private val nullableFeedMetaAdapter: JsonAdapter<FeedMeta?> = moshi.adapter(FeedMeta::class.java, emptySet(),
            "_context")

    override fun toString(): String = "GeneratedJsonAdapter(CreateCommentRequest)"

    override fun fromJson(reader: JsonReader): CreateCommentRequest {
        reader.beginObject()
        var postID: String? = null
        var body: String? = null
        var metadata: String? = null
        var _context: FeedMeta? = null
        var stubId: String? = null
        // The flag records whether _context appeared at all, so a present null value is kept
        // instead of being replaced by the constructor default.
        var _context_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postID = stringAdapter.fromJson(reader)
                    if (postID == null) {
                        throw JsonDataException("Non-null value 'postID' was null at ${reader.path}")
                    }
                }
                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw JsonDataException("Non-null value 'body' was null at ${reader.path}")
                    }
                }
                // Unlike the other string keys, a null or absent metadata simply stays null.
                2 -> metadata = nullableStringAdapter.fromJson(reader)
                3 -> {
                    _context = nullableFeedMetaAdapter.fromJson(reader)
                    _context_set = true
                }
                4 -> {
                    stubId = stringAdapter.fromJson(reader)
                    if (stubId == null) {
                        throw JsonDataException("Non-null value 'stubId' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only postID, body and metadata go to the constructor, so the defaults for _context and
        // stubId are computed first (including a fresh timestamp) and may then be overwritten.
        val result = CreateCommentRequest(
                postID = postID ?: throw JsonDataException("Required property 'postID' missing at ${reader.path}"),
                body = body ?: throw JsonDataException("Required property 'body' missing at ${reader.path}"),
                metadata = metadata
        )
        // For example, input with "stubId":"abc" first builds a timestamp id and then copies in
        // "abc". Without a stubId key, the timestamp stays.
        return result.copy(_context = if (_context_set) _context else result._context,
                stubId = stubId ?: result.stubId)
    }

    override fun toJson(writer: JsonWriter, value: CreateCommentRequest?) {
        if (value == null) {
            // Writing null is rejected; callers need .nullSafe() for nullable values.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postID")
        stringAdapter.toJson(writer, value.postID)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value.metadata)
        writer.name("_context")
        nullableFeedMetaAdapter.toJson(writer, value._context)
        writer.name("stubId")
        stringAdapter.toJson(writer, value.stubId)
        writer.endObject()
    }
}

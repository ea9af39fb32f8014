/*
 * Reads and writes GenericPostBody as a JSON object keyed "postID", "id", "post", "type" and
 * "subType", using adapters from the supplied Moshi for each value type. fromJson fills locals
 * while scanning keys in any order, builds a body from the two ID strings, then copies in the
 * other fields so that absent keys keep the class defaults. toJson writes all five names in a
 * fixed order.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenericPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GenericPostBody>() {
    /**
     * The index in this list is the branch number selectName returns, so 0 is postID and 4 is
     * subType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postID", "id", "post", "type",
            "subType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "rawPostID")
    private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter<Post?>(
            Post::class.java, emptySet(), "post")
    private val activityTypeAdapter: JsonAdapter<ActivityType> = moshi.adapter<ActivityType>(
            ActivityType::class.java, emptySet(), "type")
    private val nullableActivitySubTypeAdapter: JsonAdapter<ActivitySubType?> = moshi.adapter<ActivitySubType?>(
            ActivitySubType::class.java, emptySet(), "subType")

    override fun fromJson(reader: JsonReader): GenericPostBody? {
        var rawPostID: String? = null
        var id: String? = null
        var post: Post? = null
        var type: ActivityType? = null
        var subType: ActivitySubType? = null
        // This flag is needed because subType has a non-null default: an explicit JSON null must
        // yield null, while an absent key must keep post_mention.
        var subTypeSupplied = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rawPostID = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    post = nullablePostAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit null type is an error, but an absent type is allowed and falls
                    // back to the default, mention.
                    type = activityTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value " + "'type' was null at ${reader.path}")
                }
                4 -> {
                    subType = nullableActivitySubTypeAdapter.fromJson(reader)
                    subTypeSupplied = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericPostBody(rawPostID = rawPostID, id = id).let {
            // For example, {"id":"p1","subType":null} gives rawPostID null, id p1, post null, type
            // mention and subType null; the same object without subType keeps post_mention.
            it.copy(post = post ?: it.post, type = type ?: it.type, subType = if (subTypeSupplied) subType else it.subType)
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericPostBody?) {
        value ?: throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("postID")
        nullableStringAdapter.toJson(writer, value.rawPostID)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("post")
        nullablePostAdapter.toJson(writer, value.post)
        writer.name("type")
        activityTypeAdapter.toJson(writer, value.type)
        writer.name("subType")
        nullableActivitySubTypeAdapter.toJson(writer, value.subType)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GenericPostBody").append(')')
    }
}

/*
 * Converts CommunitiesGrid to and from a JSON object with the keys communities, groupings and
 * cursor. Each value goes to an adapter that is taken from the Moshi instance when this adapter is
 * built. fromJson reads keys in any order and records which ones appeared, then checks for the two
 * required lists before it builds the grid. toJson writes all three keys in a fixed order.
 */
package co.v2.model.explore

import co.v2.model.community.Community
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
class CommunitiesGridJsonAdapter(moshi: Moshi) : JsonAdapter<CommunitiesGrid>() {
    /**
     * The order here sets the indexes that fromJson matches: communities is 0, groupings is 1 and
     * cursor is 2. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communities", "groupings", "cursor")

    private val listOfCommunityAdapter: JsonAdapter<List<Community>> = moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java), emptySet(), "communities")

    private val listOfExploreGridLayoutAdapter: JsonAdapter<List<ExploreGridLayout>> = moshi.adapter(Types.newParameterizedType(List::class.java, ExploreGridLayout::class.java), emptySet(), "groupings")

    /**
     * The JSON key is cursor but the property is nextCursor. Its result is not null-checked, so a
     * JSON null becomes a null cursor.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")

    override fun toString(): String = "GeneratedJsonAdapter(CommunitiesGrid)"

    override fun fromJson(reader: JsonReader): CommunitiesGrid {
        var communities: List<Community>? = null
        var communities_set = false
        var groupings: List<ExploreGridLayout>? = null
        var groupings_set = false
        var nextCursor: String? = null
        var nextCursor_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    communities = listOfCommunityAdapter.fromJson(reader)
                    if (communities == null) {
                        throw JsonDataException("Non-null value 'communities' was null at ${reader.path}")
                    }

                    communities_set = true
                }
                1 -> {
                    groupings = listOfExploreGridLayoutAdapter.fromJson(reader)
                    if (groupings == null) {
                        throw JsonDataException("Non-null value 'groupings' was null at ${reader.path}")
                    }

                    groupings_set = true
                }
                2 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursor_set = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty list passes this check. Only a missing key fails here, because an explicit null
        // has already thrown inside the loop.
        if (!communities_set) {
            throw JsonDataException("Required property 'communities' missing at ${reader.path}")
        }

        if (!groupings_set) {
            throw JsonDataException("Required property 'groupings' missing at ${reader.path}")
        }

        val result = CommunitiesGrid(communities = communities!!, groupings = groupings!!)

        // nextCursor keeps its constructor default when the key is absent. When the key is
        // present, even as null, the parsed value replaces the default.
        return result.copy(nextCursor = if (nextCursor_set) nextCursor else result.nextCursor)
    }

    override fun toJson(writer: JsonWriter, value: CommunitiesGrid?) {
        // A null grid is refused here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communities")
        listOfCommunityAdapter.toJson(writer, value.communities)
        writer.name("groupings")
        listOfExploreGridLayoutAdapter.toJson(writer, value.groupings)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }
}

/*
 * Converts a CommunityList to and from a JSON object whose only recognized key is communities, and
 * hands each element to the List<Community> adapter that Moshi resolves.
 */
package co.v2.model.community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunityListJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("communities")
  private val listOfCommunityAdapter: JsonAdapter<List<Community>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java),
      emptySet(), "communities")

  /**
   * Unknown keys are skipped. A JSON null for communities throws at once, and a missing key throws
   * after the object closes, so an empty list has to arrive as [].
   */
  override fun fromJson(reader: JsonReader): CommunityList {
    var communities: List<Community>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> communities = listOfCommunityAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'communities' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommunityList(
        communities = communities ?: throw JsonDataException(
            "Required property 'communities' missing at ${reader.path}")
    )
  }

  /**
   * Throws on a null value; otherwise writes the single communities key.
   */
  override fun toJson(writer: JsonWriter, value: CommunityList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communities")
    listOfCommunityAdapter.toJson(writer, value.communities)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CommunityList)"
  }
}

/*
 * Reads and writes HashtagList as a JSON object whose only known key is hashtags, which holds a
 * list of strings. fromJson skips unknown keys and throws JsonDataException if hashtags is missing
 * or null. toJson refuses a null value.
 */
package co.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HashtagListJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagList>() {

  private val options: JsonReader.Options = JsonReader.Options.of("hashtags")

  /**
   * Built once in the constructor from a parameterized List<String> type, so the element type
   * survives erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "hashtags")

  override fun fromJson(reader: JsonReader): HashtagList {
    var hashtags: List<String>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hashtags = listOfStringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'hashtags' was null at ${reader.path}")

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // If the hashtags key appears twice, the last value read wins. A missing key is only detected
    // here, after the object has been closed.
    val realHashtags = hashtags
        ?: throw JsonDataException("Required property 'hashtags' missing at ${reader.path}")

    return HashtagList(
      hashtags = realHashtags
    )
  }

  override fun toJson(writer: JsonWriter, value: HashtagList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("hashtags")
    listOfStringAdapter.toJson(writer, value.hashtags)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashtagList)"
}

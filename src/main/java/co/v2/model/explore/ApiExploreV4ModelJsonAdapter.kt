/*
 * Converts ApiExploreV4Model to and from JSON with Moshi, using one delegate adapter per property
 * type. fromJson reads the object's keys in any order into nullable locals, then builds the model
 * and lets the Kotlin defaults fill any optional key that was absent. toJson writes all four
 * properties, so its output contains every key.
 */
package co.v2.model.explore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiExploreV4ModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExploreV4Model>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches below
   * rely on that index; reordering these names changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("widgets", "isGridPreferred",
      "preferredFeed", "feeds")

  private val listOfWidgetSpecV4Adapter: JsonAdapter<List<WidgetSpecV4>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WidgetSpecV4::class.java),
      emptySet(), "widgets")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isGridPreferred")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preferredFeed")

  private val listOfExploreCardFeedAdapter: JsonAdapter<List<ExploreCardFeed>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExploreCardFeed::class.java),
      emptySet(), "feeds")

  override fun toString(): String = "GeneratedJsonAdapter(ApiExploreV4Model)"

  override fun fromJson(reader: JsonReader): ApiExploreV4Model {
    reader.beginObject()
    var widgets: List<WidgetSpecV4>? = null
    var isGridPreferred: Boolean? = null
    var preferredFeed: String? = null
    var feeds: List<ExploreCardFeed>? = null
    while (reader.hasNext()) {
      // -1 means an unknown key, whose name and value are skipped so extra fields do not fail the
      // parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value is rejected for every property, even for the
        // ones that have defaults.
        0 -> widgets = listOfWidgetSpecV4Adapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'widgets' was null at ${reader.path}")
        1 -> isGridPreferred = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'isGridPreferred' was null at ${reader.path}")
        2 -> preferredFeed = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'preferredFeed' was null at ${reader.path}")
        3 -> feeds = listOfExploreCardFeedAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'feeds' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // Only widgets is required. Building with widgets alone captures the constructor defaults, and
    // copy then overrides only the keys that were read; for {"widgets":[],"feeds":[]} the result
    // keeps isGridPreferred true and the default preferredFeed.
    val result = ApiExploreV4Model(
        widgets = widgets ?: throw JsonDataException("Required property 'widgets' missing at ${reader.path}")
        )
    return result.copy(
        isGridPreferred = isGridPreferred ?: result.isGridPreferred,
        preferredFeed = preferredFeed ?: result.preferredFeed,
        feeds = feeds ?: result.feeds
        )
  }

  override fun toJson(writer: JsonWriter, value: ApiExploreV4Model?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widgets")
    listOfWidgetSpecV4Adapter.toJson(writer, value.widgets)
    writer.name("isGridPreferred")
    booleanAdapter.toJson(writer, value.isGridPreferred)
    writer.name("preferredFeed")
    stringAdapter.toJson(writer, value.preferredFeed)
    writer.name("feeds")
    listOfExploreCardFeedAdapter.toJson(writer, value.feeds)
    writer.endObject()
  }
}

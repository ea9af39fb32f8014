/*
 * Converts ExploreFeedLayout to and from a JSON object, handing each field to a Moshi adapter
 * looked up once in the constructor; description reuses the ColorableTitle adapter and uri reuses
 * the String adapter. fromJson scans keys in any order and skips unknown ones. It rejects a
 * missing or null type and a null sponsored, then builds a type-only instance and copies in each
 * field that was read. toJson writes all nine keys in a fixed order.
 */
package co.v2.model

import co.v2.model.community.Community
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExploreFeedLayoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreFeedLayout>() {

    /**
     * These positions, 0 to 8, are what selectName returns and must stay aligned with the when
     * branches in fromJson; -1 means no match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "description",
        "header", "background", "icon", "sponsored", "community", "uri")

    private val exploreItemTypeAdapter: JsonAdapter<ExploreItemType> =
        moshi.adapter(ExploreItemType::class.java, emptySet(), "type")

    private val nullableColorableTitleAdapter: JsonAdapter<ColorableTitle?> =
        moshi.adapter(ColorableTitle::class.java, emptySet(), "title")

    private val nullableExploreHeaderAdapter: JsonAdapter<ExploreHeader?> =
        moshi.adapter(ExploreHeader::class.java, emptySet(), "header")

    private val nullableExploreAssetAdapter: JsonAdapter<ExploreAsset?> =
        moshi.adapter(ExploreAsset::class.java, emptySet(), "background")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "sponsored")

    private val nullableCommunityAdapter: JsonAdapter<Community?> =
        moshi.adapter(Community::class.java, emptySet(), "community")

    override fun fromJson(reader: JsonReader): ExploreFeedLayout {
        var type: ExploreItemType? = null
        var title: ColorableTitle? = null
        var description: ColorableTitle? = null
        var header: ExploreHeader? = null
        var background: ExploreAsset? = null
        var icon: String? = null
        var sponsored: Boolean? = null
        var community: Community? = null
        var uri: String? = null
        // Each flag becomes 1 once its key is read, so an explicit JSON null can be told apart
        // from an absent key when the copy below picks a value.
        var titleSet = 0
        var descriptionSet = 0
        var headerSet = 0
        var backgroundSet = 0
        var iconSet = 0
        var communitySet = 0
        var uriSet = 0

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.exploreItemTypeAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                }
                1 -> {
                    // title and description share one adapter, so both parse with the same
                    // ColorableTitle rules.
                    title = this.nullableColorableTitleAdapter.fromJson(reader)
                    titleSet = 1
                }
                2 -> {
                    description = this.nullableColorableTitleAdapter.fromJson(reader)
                    descriptionSet = 1
                }
                3 -> {
                    header = this.nullableExploreHeaderAdapter.fromJson(reader)
                    headerSet = 1
                }
                4 -> {
                    background = this.nullableExploreAssetAdapter.fromJson(reader)
                    backgroundSet = 1
                }
                5 -> {
                    icon = this.nullableStringAdapter.fromJson(reader)
                    iconSet = 1
                }
                6 -> {
                    // A JSON null for sponsored throws here, whereas an absent key leaves
                    // sponsored null so the copy falls back to false.
                    sponsored = this.booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sponsored' was null at ${reader.path}")
                }
                7 -> {
                    community = this.nullableCommunityAdapter.fromJson(reader)
                    communitySet = 1
                }
                8 -> {
                    uri = this.nullableStringAdapter.fromJson(reader)
                    uriSet = 1
                }
                -1 -> {
                    // Unmatched names are consumed together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every optional argument is written out as null or false, matching the class defaults, so
        // tmp holds only the parsed type.
        val tmp = ExploreFeedLayout(
            type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
            title = null,
            description = null,
            header = null,
            background = null,
            icon = null,
            sponsored = false,
            community = null,
            uri = null
        )

        // Example: {"type":…,"icon":null,"sponsored":true} gives icon null from the parsed value
        // and sponsored true, while an absent title keeps tmp's null. Since tmp's optional fields
        // are all null, a set flag and an unset one give the same result for each nullable field
        // here.
        return tmp.copy(
            title =  if (titleSet == 1) title else tmp.title,
            description =  if (descriptionSet == 1) description else tmp.description,
            header =  if (headerSet == 1) header else tmp.header,
            background =  if (backgroundSet == 1) background else tmp.background,
            icon =  if (iconSet == 1) icon else tmp.icon,
            sponsored =  sponsored ?: tmp.sponsored,
            community =  if (communitySet == 1) community else tmp.community,
            uri =  if (uriSet == 1) uri else tmp.uri
        )
    }

    override fun toJson(writer: JsonWriter, value: ExploreFeedLayout?) {
        // A null value throws instead of writing JSON null; the message points to nullSafe for
        // that case.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        this.exploreItemTypeAdapter.toJson(writer, value.type)
        writer.name("title")
        this.nullableColorableTitleAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableColorableTitleAdapter.toJson(writer, value.description)
        writer.name("header")
        this.nullableExploreHeaderAdapter.toJson(writer, value.header)
        writer.name("background")
        this.nullableExploreAssetAdapter.toJson(writer, value.background)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value.icon)
        writer.name("sponsored")
        this.booleanAdapter.toJson(writer, value.sponsored)
        writer.name("community")
        this.nullableCommunityAdapter.toJson(writer, value.community)
        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    override fun toString(): String {
        // The 45 is only the builder's starting capacity; the text is fixed.
        return buildString (45) {
            append("GeneratedJsonAdapter(ExploreFeedLayout)")
        }
    }
}

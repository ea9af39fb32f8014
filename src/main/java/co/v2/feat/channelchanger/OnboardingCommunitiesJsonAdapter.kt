/*
 * Converts OnboardingCommunities to and from a JSON object with the keys featureRecommended,
 * recommended and others. fromJson collects each key into a nullable local while scanning the
 * object, then builds the result only after the closing brace, so key order in the input does not
 * matter. toJson writes all three keys in a fixed order. The Boolean and list adapters come from
 * the Moshi instance at construction, and both directions use them.
 */
package co.v2.feat.channelchanger

import co.v2.model.community.Community

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OnboardingCommunitiesJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingCommunities>() {
    /**
     * selectName returns the position in this list: 0 for featureRecommended, 1 for recommended, 2
     * for others, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureRecommended", "recommended", "others")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "featureRecommended")

    /**
     * The same adapter decodes both recommended and others, since both are List<Community>.
     */
    private val listOfCommunityAdapter: JsonAdapter<List<Community>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java), emptySet(), "recommended")

    override fun fromJson(reader: JsonReader): OnboardingCommunities {
        reader.beginObject()
        var featureRecommended: Boolean? = null
        var recommended: List<Community>? = null
        var others: List<Community>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, which is different from the key
                    // being absent.
                    featureRecommended = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'featureRecommended' was null at ${reader.path}")
                }
                1 -> {
                    recommended = listOfCommunityAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'recommended' was null at ${reader.path}")
                }
                2 -> {
                    others = listOfCommunityAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'others' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()
        // recommended and others are required, so a missing key fails after endObject, and
        // reader.path then points past the object.
        val result = OnboardingCommunities(
                recommended = recommended ?: throw JsonDataException(
                        "Required property 'recommended' missing at ${reader.path}"),
                others = others ?: throw JsonDataException(
                        "Required property 'others' missing at ${reader.path}")
        )
        // featureRecommended is not passed to the constructor, so the class default stands unless
        // the key was present. For example, {"recommended":[],"others":[]} keeps that default.
        return result.copy(featureRecommended = featureRecommended ?: result.featureRecommended)
    }

    override fun toJson(writer: JsonWriter, value: OnboardingCommunities?) {
        if (value == null) {
            // Null values cannot be written directly; only a .nullSafe() wrapper lets a null reach
            // the output.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureRecommended")
        booleanAdapter.toJson(writer, value.featureRecommended)
        writer.name("recommended")
        listOfCommunityAdapter.toJson(writer, value.recommended)
        writer.name("others")
        listOfCommunityAdapter.toJson(writer, value.others)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingCommunities)"
}

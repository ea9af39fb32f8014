/*
 * Converts AccountInfo to and from a JSON object with Moshi. fromJson walks the object's members,
 * matches each name against a fixed option list and reads known values with one shared Boolean
 * adapter. It skips unknown members, and absent members fall back to the data class defaults.
 * toJson always writes both keys.
 */
package co.v2.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInfo>() {
    /**
     * A name's position here is the index that selectName returns: 0 means isEmployee and 1 means
     * isFollowingFeedPreferred. Reordering this list requires reordering the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEmployee", "isFollowingFeedPreferred")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEmployee")

    override fun toString(): String = "GeneratedJsonAdapter(AccountInfo)"

    override fun fromJson(reader: JsonReader): AccountInfo {
        reader.beginObject()
        var isEmployee: Boolean? = null
        var isFollowingFeedPreferred: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // An explicit JSON null for a key is an error here. An absent key is not an
                    // error and just leaves the local null.
                    isEmployee = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isEmployee' was null at ${reader.path}")
                }
                1 ->  {
                    isFollowingFeedPreferred = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFollowingFeedPreferred' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local means the key was absent, so the constructor default of false wins; for
        // example, {"isEmployee":true} yields isEmployee true and isFollowingFeedPreferred false.
        val accountInfo = AccountInfo()
        return accountInfo.copy(
            isEmployee = isEmployee ?: accountInfo.isEmployee,
            isFollowingFeedPreferred = isFollowingFeedPreferred ?: accountInfo.isFollowingFeedPreferred
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEmployee")
        booleanAdapter.toJson(writer, value.isEmployee)
        writer.name("isFollowingFeedPreferred")
        booleanAdapter.toJson(writer, value.isFollowingFeedPreferred)
        writer.endObject()
    }
}

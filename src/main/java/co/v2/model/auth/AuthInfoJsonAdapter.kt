/*
 * Converts AuthInfo to and from a JSON object keyed "id", "username", "token", "isRegistered" and
 * "account". Reading gathers the fields in any order into nullable locals and skips unknown keys.
 * The four non-null fields must be present and non-null, while "account" may be absent or null.
 * Writing emits all five keys in declaration order.
 */
package co.v2.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "token", "isRegistered", "account")

    /**
     * One String adapter serves id, username and token alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRegistered")

    private val nullableAccountInfoAdapter: JsonAdapter<AccountInfo?> = moshi.adapter(AccountInfo::class.java, emptySet(), "account")

    override fun toString(): String = "GeneratedJsonAdapter(AuthInfo)"

    override fun fromJson(reader: JsonReader): AuthInfo {
        var id: String? = null
        var username: String? = null
        var token: String? = null
        var isRegistered: Boolean? = null
        var account: AccountInfo? = null
        // An explicit null account in the JSON still replaces the default
        var accountSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Each index matches its key's position in options, so the two must be kept in the
            // same order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a null value throws here; a key that is missing is caught
                // only when the result is built below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at " + reader.path)
                1 -> username = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'username' was null at " + reader.path)
                2 -> token = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'token' was null at " + reader.path)
                3 -> isRegistered = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isRegistered' was null at " + reader.path)
                4 -> {
                    account = nullableAccountInfoAdapter.fromJson(reader)
                    accountSet = true
                }
            }
        }
        reader.endObject()
        // Building without account lets the constructor default AccountInfo() apply. Any of the
        // four required locals still null means its key never appeared, and that throws.
        val result = AuthInfo(
            id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
            username = username ?: throw JsonDataException("Required property 'username' missing at " + reader.path),
            token = token ?: throw JsonDataException("Required property 'token' missing at " + reader.path),
            isRegistered = isRegistered ?: throw JsonDataException("Required property 'isRegistered' missing at " + reader.path)
        )
        // With {"account": null} the result keeps null, but with no "account" key at all it keeps
        // the default AccountInfo().
        return result.copy(account = if (accountSet) account else result.account)
    }

    override fun toJson(writer: JsonWriter, value: AuthInfo?) {
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("isRegistered")
        booleanAdapter.toJson(writer, value.isRegistered)
        writer.name("account")
        nullableAccountInfoAdapter.toJson(writer, value.account)
        writer.endObject()
    }
}

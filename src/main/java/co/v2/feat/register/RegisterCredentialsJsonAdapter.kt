/*
 * Converts RegisterCredentials to and from JSON objects with Moshi, handing each field to a
 * per-type adapter looked up once at construction. Reading matches keys against a fixed name table
 * by index, fills local variables, skips unknown keys, then builds the data class, requiring that
 * username be present and non-null. Writing emits every property name in a fixed order through the
 * same adapters. A null value passed in for writing is rejected rather than written as JSON null.
 */
package co.v2.feat.register

import co.v2.modules.auth.AuthContext
import co.v2.modules.auth.Credentials
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only to look up delegate adapters; all fields are fixed after
 * construction and reads keep their state in locals.
 */
class RegisterCredentialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterCredentials>() {

    /**
     * Order matters: selectName returns the position of the matched key in this table, and the
     * when branches 0 to 10 in fromJson depend on that exact order, so inserting a name shifts
     * every later index.
     */
    private val options = JsonReader.Options.of(
            "username",
            "displayName",
            "bio",
            "avatarUploadID",
            "inviteCode",
            "token",
            "service",
            "_context",
            "deviceID",
            "birthday",
            "previousFailedAgeCheck")

    /**
     * Used only for username; the last argument is the property name Moshi reports in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "username")

    /**
     * One adapter shared by all seven optional string fields, on both read and write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(), "displayName")

    private val nullableProviderAdapter: JsonAdapter<Credentials.Provider?> = moshi
            .adapter(Credentials.Provider::class.java, emptySet(), "service")

    private val nullableAuthContextAdapter: JsonAdapter<AuthContext?> = moshi
            .adapter(AuthContext::class.java, emptySet(), "_context")

    /**
     * Looked up with the primitive boolean type; a JSON null for this key is caught in fromJson
     * and turned into an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(), "previousFailedAgeCheck")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RegisterCredentials").append(')')
    }

    /**
     * Keys may arrive in any order and may repeat; a repeated key overwrites the earlier value, so
     * the last one wins.
     */
    override fun fromJson(reader: JsonReader): RegisterCredentials {
        var username: String? = null
        var displayName: String? = null
        var bio: String? = null
        var avatarUploadID: String? = null
        var inviteCode: String? = null
        var token: String? = null
        var service: Credentials.Provider? = null
        var context: AuthContext? = null
        var deviceID: String? = null
        var birthday: String? = null
        // Boxed so that an absent key (null) can be told apart from an explicit false until the
        // object is built.
        var previousFailedAgeCheck: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null username fails here with the JSON path, before the missing-key
                // check at construction is reached.
                0 -> username = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'username' was null at ${reader.path}")
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> bio = nullableStringAdapter.fromJson(reader)
                3 -> avatarUploadID = nullableStringAdapter.fromJson(reader)
                4 -> inviteCode = nullableStringAdapter.fromJson(reader)
                5 -> token = nullableStringAdapter.fromJson(reader)
                6 -> service = nullableProviderAdapter.fromJson(reader)
                7 -> context = nullableAuthContextAdapter.fromJson(reader)
                8 -> deviceID = nullableStringAdapter.fromJson(reader)
                9 -> birthday = nullableStringAdapter.fromJson(reader)
                // An explicit null is rejected, but an absent key falls back to false at
                // construction, matching the data class default.
                10 -> previousFailedAgeCheck = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'previousFailedAgeCheck' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so an unknown
                    // key such as "extra":1 is ignored without failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"username":"a","bio":null} yields username "a", bio null and
        // previousFailedAgeCheck false; {} throws the required-property error for username.
        return RegisterCredentials(
                username = username ?: throw JsonDataException(
                        "Required property 'username' missing at ${reader.path}"),
                displayName = displayName,
                bio = bio,
                avatarUploadID = avatarUploadID,
                inviteCode = inviteCode,
                token = token,
                service = service,
                _context = context,
                deviceID = deviceID,
                birthday = birthday,
                previousFailedAgeCheck = previousFailedAgeCheck ?: false
        )
    }

    /**
     * Writes all eleven keys in the same order as the name table; whether null-valued optional
     * fields appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RegisterCredentials?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("avatarUploadID")
        nullableStringAdapter.toJson(writer, value.avatarUploadID)
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value.inviteCode)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("service")
        nullableProviderAdapter.toJson(writer, value.service)
        writer.name("_context")
        nullableAuthContextAdapter.toJson(writer, value._context)
        writer.name("deviceID")
        nullableStringAdapter.toJson(writer, value.deviceID)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)
        writer.name("previousFailedAgeCheck")
        // Always written with a value, since the property is a non-null Boolean.
        booleanAdapter.toJson(writer, value.previousFailedAgeCheck)
        writer.endObject()
    }
}

/*
 * Lets Moshi decode a message of the day whose layout depends on a "version" key. parseMotd scans
 * a peeked copy of the object for that key, then hands the untouched reader to the MotdV1 adapter.
 * toJson writes whatever concrete class it receives, and callers read the result only through
 * motd.
 */
package co.v2.model.auth

import co.v2.util.JsonParser
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

interface VersionedMotd {
    val motd: Motd?

    object ADAPTER {
        private val options = JsonReader.Options.of("version")

        @FromJson
        fun parseMotd(jsonReader: JsonReader): VersionedMotd? {
            // peekJson lets the scan read ahead while jsonReader stays at the object's start, so
            // the chosen adapter still sees the whole object.
            val peek = jsonReader.peekJson()

            // Find the "version": N key.
            peek.beginObject()
            while (peek.hasNext()) {
                when (peek.selectName(options)) {
                    // Read the version and stop scanning the object
                    0 -> {
                        val version = peek.nextInt()
                        peek.close()

                        // Parse with the version-specific adapter
                        when (version) {
                            1 -> {
                                val adapter = JsonParser.moshi().adapter(MotdV1::class.java)
                                return adapter.fromJson(jsonReader)
                            }
                            else -> throw JsonDataException("Unsupported Motd version $version")
                        }
                    }
                    else -> {
                        peek.skipName()
                        peek.skipValue()
                    }
                }
            }
            // Reached when the object ends without a version key, including an empty object {}.
            throw JsonDataException("No version number")
        }

        @ToJson
        fun toJson(jsonWriter: JsonWriter, versionedMotd: VersionedMotd) {
            val adapter = JsonParser.moshi().adapter(versionedMotd.javaClass)
            return adapter.toJson(jsonWriter, versionedMotd)
        }
    }
}

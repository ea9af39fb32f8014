/*
 * Converts the generateGetstreamToken mutation response between JSON and
 * GenerateGetstreamTokenMutation models. Data finds the generateGetstreamToken key and passes its
 * object, through obj(), to GenerateGetstreamToken, which reads accessTokenExpiresAt and
 * getstreamToken. Writing follows the same two levels in the same order.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.GenerateGetstreamTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GenerateGetstreamTokenMutation_ResponseAdapter {
    object Data : Adapter<GenerateGetstreamTokenMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("generateGetstreamToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateGetstreamTokenMutation.Data {
            var generateGetstreamToken: GenerateGetstreamTokenMutation.GenerateGetstreamToken? = null
            // selectName gives 0 for generateGetstreamToken, and the loop exits once it returns
            // anything other than 0.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> generateGetstreamToken = GenerateGetstreamToken.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Fails with NullPointerException if the key was absent, because the model property is
            // non-null.
            return GenerateGetstreamTokenMutation.Data(
                generateGetstreamToken = generateGetstreamToken!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateGetstreamTokenMutation.Data) {
              writer.name("generateGetstreamToken")
              GenerateGetstreamToken.obj().toJson(writer, customScalarAdapters, value.generateGetstreamToken)
        }
    }

    object GenerateGetstreamToken : Adapter<GenerateGetstreamTokenMutation.GenerateGetstreamToken> {
        /**
         * Positions in this list are the when indices below: 0 is accessTokenExpiresAt and 1 is
         * getstreamToken.
         */
        val RESPONSE_NAMES: List<String> = listOf("accessTokenExpiresAt", "getstreamToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateGetstreamTokenMutation.GenerateGetstreamToken {
            // accessTokenExpiresAt is kept as Any, holding the raw JSON value instead of a typed
            // scalar.
            var accessTokenExpiresAt: Any? = null
            var getstreamToken: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessTokenExpiresAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> getstreamToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields are mandatory; a response lacking either throws here instead of
            // returning a partly filled object.
            return GenerateGetstreamTokenMutation.GenerateGetstreamToken(
                accessTokenExpiresAt = accessTokenExpiresAt!!,
                getstreamToken = getstreamToken!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateGetstreamTokenMutation.GenerateGetstreamToken) {
              // Writes fields in RESPONSE_NAMES order with the same adapters used for reading, so
              // fromJson can read the output back.
              writer.name("accessTokenExpiresAt")
              AnyAdapter.toJson(writer, customScalarAdapters, value.accessTokenExpiresAt)

              writer.name("getstreamToken")
              StringAdapter.toJson(writer, customScalarAdapters, value.getstreamToken)
        }
    }
}

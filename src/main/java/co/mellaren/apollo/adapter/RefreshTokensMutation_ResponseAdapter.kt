/*
 * Converts the refreshTokens mutation response between JSON and RefreshTokensMutation models. Data
 * locates the refreshTokens object and hands it through obj() to RefreshTokens, which collects the
 * access token, its expiry and the refresh token. The nested adapter reads and writes the same
 * three fields, in the same way, as the Tokens adapter used for authentication.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.RefreshTokensMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RefreshTokensMutation_ResponseAdapter {
    object Data : Adapter<RefreshTokensMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("refreshTokens")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokensMutation.Data {
            var refreshTokens: RefreshTokensMutation.RefreshTokens? = null
            // Names are matched through selectName, so the position of the refreshTokens key does
            // not matter; the loop stops once selectName returns anything other than 0.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> refreshTokens = RefreshTokens.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Throws NullPointerException when refreshTokens was never read, because the model
            // property is non-null.
            return RefreshTokensMutation.Data(
                refreshTokens = refreshTokens!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokensMutation.Data) {
              writer.name("refreshTokens")
              RefreshTokens.obj().toJson(writer, customScalarAdapters, value.refreshTokens)
        }
    }

    object RefreshTokens : Adapter<RefreshTokensMutation.RefreshTokens> {
        /**
         * Indices 0, 1 and 2 in the when below map to these three names in this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("accessToken", "accessTokenExpiresAt", "refreshToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokensMutation.RefreshTokens {
            var accessToken: String? = null
            // The expiry stays an untyped Any from AnyAdapter, so callers must interpret its
            // runtime type themselves.
            var accessTokenExpiresAt: Any? = null
            var refreshToken: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> accessTokenExpiresAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three values are required; if any is missing, the first failing !! throws and no
            // model is built.
            return RefreshTokensMutation.RefreshTokens(
                accessToken = accessToken!!,
                accessTokenExpiresAt = accessTokenExpiresAt!!,
                refreshToken = refreshToken!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokensMutation.RefreshTokens) {
              writer.name("accessToken")
              StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

              writer.name("accessTokenExpiresAt")
              AnyAdapter.toJson(writer, customScalarAdapters, value.accessTokenExpiresAt)

              writer.name("refreshToken")
              StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        }
    }
}

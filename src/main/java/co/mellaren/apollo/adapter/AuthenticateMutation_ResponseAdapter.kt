/*
 * Turns the authenticate mutation's JSON response into AuthenticateMutation model objects and
 * back. Data reads the authenticate object through Authenticate, which hands its tokens and user
 * objects to Tokens and User; each nested call goes through obj(), so the child adapter works
 * inside its own JSON object. Every fromJson collects fields by matching names against
 * RESPONSE_NAMES and then builds the model, and every toJson writes the same fields in the list's
 * order.
 */
package co.mellaren.apollo.adapter

import co.mellaren.apollo.AuthenticateMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuthenticateMutation_ResponseAdapter {
    object Data : Adapter<AuthenticateMutation.Data> {
        /**
         * Index order here matches the when branches in fromJson; adding or reordering a name
         * means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("authenticate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateMutation.Data {
            var authenticate: AuthenticateMutation.Authenticate? = null
            // Repeats until selectName returns an index not handled below, so fields are accepted
            // in whatever order they arrive.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> authenticate = Authenticate.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! throws NullPointerException when authenticate never appeared in the response,
            // because the model property is non-null.
            return AuthenticateMutation.Data(
                authenticate = authenticate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateMutation.Data) {
              // Writes only the name/value pair; the enclosing object is opened by the caller of
              // this adapter, while obj() opens the nested authenticate object.
              writer.name("authenticate")
              Authenticate.obj().toJson(writer, customScalarAdapters, value.authenticate)
        }
    }

    object Authenticate : Adapter<AuthenticateMutation.Authenticate> {
        val RESPONSE_NAMES: List<String> = listOf("tokens", "user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateMutation.Authenticate {
            var tokens: AuthenticateMutation.Tokens? = null
            var user: AuthenticateMutation.User? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tokens = Tokens.obj().fromJson(reader, customScalarAdapters)
                    1 -> user = User.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both tokens and user are required; a response missing either fails here instead of
            // producing a partial model.
            return AuthenticateMutation.Authenticate(
                tokens = tokens!!,
                user = user!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateMutation.Authenticate) {
              writer.name("tokens")
              Tokens.obj().toJson(writer, customScalarAdapters, value.tokens)

              writer.name("user")
              User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object Tokens : Adapter<AuthenticateMutation.Tokens> {
        val RESPONSE_NAMES: List<String> = listOf("accessToken", "accessTokenExpiresAt", "refreshToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateMutation.Tokens {
            var accessToken: String? = null
            // accessTokenExpiresAt is read with AnyAdapter, so it holds whatever untyped value the
            // JSON contains, such as a string or a number, not a typed scalar.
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

            return AuthenticateMutation.Tokens(
                accessToken = accessToken!!,
                accessTokenExpiresAt = accessTokenExpiresAt!!,
                refreshToken = refreshToken!!
            )
        }

        /**
         * Output follows RESPONSE_NAMES order, while fromJson accepts the names in any order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateMutation.Tokens) {
              writer.name("accessToken")
              StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

              writer.name("accessTokenExpiresAt")
              AnyAdapter.toJson(writer, customScalarAdapters, value.accessTokenExpiresAt)

              writer.name("refreshToken")
              StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        }
    }

    object User : Adapter<AuthenticateMutation.User> {
        val RESPONSE_NAMES: List<String> = listOf("id", "birthdate", "followedCount", "onboardingStep")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateMutation.User {
            // id and birthdate come through untyped Any adapters; id must be present, while
            // birthdate may be missing or JSON null and then stays null.
            var id: Any? = null
            var birthdate: Any? = null
            var followedCount: Int? = null
            var onboardingStep: OnboardingStep? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> birthdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> followedCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null become a null onboardingStep instead of reaching
                    // the enum adapter.
                    3 -> onboardingStep = OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only id and followedCount are forced with !!; birthdate and onboardingStep pass
            // through and may be null, as when the response carries no value for them.
            return AuthenticateMutation.User(
                id = id!!,
                birthdate = birthdate,
                followedCount = followedCount!!,
                onboardingStep = onboardingStep
            )
        }

        /**
         * Nullable fields are written even when null, using the same nullable adapters as
         * fromJson, so explicit nulls survive a round trip.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateMutation.User) {
              writer.name("id")
              AnyAdapter.toJson(writer, customScalarAdapters, value.id)

              writer.name("birthdate")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.birthdate)

              writer.name("followedCount")
              IntAdapter.toJson(writer, customScalarAdapters, value.followedCount)

              writer.name("onboardingStep")
              OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
        }
    }
}

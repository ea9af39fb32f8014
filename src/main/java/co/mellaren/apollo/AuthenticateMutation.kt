/*
 * Describes the GraphQL Authenticate mutation for the Apollo Kotlin runtime. The runtime sends the
 * operation text or its identifier, writes the deviceCheck, provider and token variables through
 * the generated variables adapter, and parses the reply through the response adapter into nested
 * Data, Authenticate, Tokens and User values. rootField pairs the Mutation root type with the
 * generated selection set, so this class holds no state beyond its three variables.
 */
package co.mellaren.apollo

import co.mellaren.apollo.adapter.AuthenticateMutation_ResponseAdapter
import co.mellaren.apollo.adapter.AuthenticateMutation_VariablesAdapter
import co.mellaren.apollo.selections.AuthenticateMutationSelections
import co.mellaren.apollo.type.IdentityProvider
import co.mellaren.apollo.type.OnboardingStep

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * deviceCheck defaults to Optional.Absent, which leaves the variable out of the request; to send
 * an explicit null, callers must wrap it as Optional.Present(null).
 */
public data class AuthenticateMutation(
  public val deviceCheck: Optional<String?> = Optional.Absent,
  public val provider: IdentityProvider,
  public val token: String
) : com.apollographql.apollo3.api.Mutation<AuthenticateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable writing is delegated to the generated adapter, so fields added here must also be
    // added there.
    AuthenticateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      AuthenticateMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation, and its children come from
   * AuthenticateMutationSelections.root, which must match the fields requested in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Mutation.type
  )
  .selections(selections = AuthenticateMutationSelections.root)
  .build()

  public companion object {
    // ${'$'} yields a literal dollar sign, because a bare $ would start Kotlin string
    // interpolation; $provider would otherwise be read as a template.
    public const val OPERATION_DOCUMENT: String =
        "mutation Authenticate(${'$'}deviceCheck: String, ${'$'}provider: IdentityProvider!, ${'$'}token: String!) { authenticate(deviceCheck: ${'$'}deviceCheck, provider: ${'$'}provider, token: ${'$'}token) { tokens { accessToken accessTokenExpiresAt refreshToken } user { id birthdate followedCount onboardingStep } } }"

    public const val OPERATION_ID: String =
        "bd4921b99560490645ce513f2e8c7371366908953cbd30e823d879da4d4e4e55"

    public const val OPERATION_NAME: String = "Authenticate"
  }

  public data class Data(
    public val authenticate: Authenticate
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class Authenticate(
    public val tokens: Tokens,
    public val user: User
  )

  /**
   * Nullable fields here follow the fields that the GraphQL document leaves nullable.
   */
  public data class User(
    public val id: Any,
    public val birthdate: Any?,
    public val followedCount: Int,
    public val onboardingStep: OnboardingStep?
  )

  public data class Tokens(
    public val accessToken: String,
    public val accessTokenExpiresAt: Any,
    public val refreshToken: String
  )
}

/*
 * Describes the RefreshTokens GraphQL mutation for the Apollo Kotlin runtime. The constructor
 * holds the optional refreshToken variable, and serializeVariables passes the instance to the
 * generated variables adapter. The generated response adapter builds Data, which wraps a
 * RefreshTokens object carrying an access token, its expiry and a refresh token. rootField() binds
 * the reply to the Mutation root type with the generated selections.
 */
package co.mellaren.apollo

import co.mellaren.apollo.adapter.RefreshTokensMutation_ResponseAdapter
import co.mellaren.apollo.adapter.RefreshTokensMutation_VariablesAdapter
import co.mellaren.apollo.selections.RefreshTokensMutationSelections
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The Optional.Absent default keeps an omitted variable distinct from an explicit
 * Optional.Present(null). The document declares $refreshToken as a nullable String, so both forms
 * are allowed.
 */
data class RefreshTokensMutation(
  val refreshToken: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<RefreshTokensMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshTokensMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RefreshTokensMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = RefreshTokensMutationSelections.root)
  .build()
  
  data class Data(
    val refreshTokens: RefreshTokens
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * accessTokenExpiresAt is typed Any, so callers must check or cast the expiry before using it.
   */
  data class RefreshTokens(
    val accessToken: String,
    val accessTokenExpiresAt: Any,
    val refreshToken: String
  )

  companion object {
    const val OPERATION_ID: String =
        "1e903a84165e70ef5cfe1a131b2814f41d46f5def566c1344ed5e074e58ee1be"

    const val OPERATION_DOCUMENT: String =
      "mutation RefreshTokens(\$refreshToken: String) { refreshTokens(refreshToken: \$refreshToken) { accessToken accessTokenExpiresAt refreshToken } }"

    const val OPERATION_NAME: String = "RefreshTokens"
  }
}

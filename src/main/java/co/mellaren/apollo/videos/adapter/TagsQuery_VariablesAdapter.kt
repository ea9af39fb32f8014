/*
 * Writes the TagsQuery variables as fields of an object the caller opens, and refuses to read
 * them. search is always written. after and first are written only when they are Optional.Present,
 * so an absent value is left out of the request rather than sent as null.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.TagsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// @formatter:off
@Suppress( "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RedundantSetter",
"RemoveRedundantBackticks" )
public object TagsQuery_VariablesAdapter : Adapter<TagsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsQuery {
    // Always throws, because this adapter only supports serializing variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagsQuery,
  ) {
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)

    // A Present value holding null still writes "after": null, which differs from leaving the
    // field out when it is absent.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}

/*
 * Writes the two variables of UnlikeVideoCommentMutation, videoId and videoCommentId, as fields of
 * an object the caller opens. Both are always written through AnyAdapter, which writes each value
 * according to its runtime type. Reading variables back is rejected.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.UnlikeVideoCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress( "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "RedundantExplicitType", "LocalVariableName", "RedundantSetter",
"RemoveRedundantBackticks" )
public object UnlikeVideoCommentMutation_VariablesAdapter : Adapter<UnlikeVideoCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnlikeVideoCommentMutation {
    // Always throws, because this adapter only supports serializing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnlikeVideoCommentMutation,
  ) {
    // Both names are written unconditionally, so each value is sent even when it is null.
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)

    writer.name("videoCommentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoCommentId)
  }
}

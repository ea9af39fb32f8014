/*
 * Writes the variables of the subscriber-status mutation, isForSubscribersOnly followed by
 * videoId; reading them back is not supported.
 */
package co.mellaren.apollo.videos.adapter

import co.mellaren.apollo.videos.SetVideoSubStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetVideoSubStatusMutation_VariablesAdapter : Adapter<SetVideoSubStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetVideoSubStatusMutation {
    // Variables only travel outward, so every call here throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetVideoSubStatusMutation) {
    // isForSubscribersOnly goes through BooleanAdapter and is therefore written as a JSON boolean,
    // while videoId goes through AnyAdapter and keeps whatever type its value has.
    writer.name("isForSubscribersOnly")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isForSubscribersOnly)
    writer.name("videoId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.videoId)
  }
}

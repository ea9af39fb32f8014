/*
 * Writes the variables of MyFansLeaderboardQuery as JSON object fields: period on every call,
 * first and after only when they hold Optional.Present. Reading variables back is not supported.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.adapter.FanScorePeriod_ResponseAdapter
import co.mellaren.apollo.users.MyFansLeaderboardQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object MyFansLeaderboardQuery_VariablesAdapter : Adapter<MyFansLeaderboardQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyFansLeaderboardQuery {
    // Any call throws IllegalStateException, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyFansLeaderboardQuery,
  ) {
    // period has no Optional check, so this key is written on every call.
    writer.name("period")
    FanScorePeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
    // Only a Optional.Present value produces a key. Any other value omits first (and after below) from the
    // output entirely.
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional.Present so its inner value is written;
      // Optional.Present(null) writes "first": null, while any other Optional writes no key.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}

/*
 * Describes the response shape of the sendHuddleChannelDrops mutation as Apollo compiled
 * selections. The amount and channelId variables are bound as its arguments, and only status is
 * selected from the non-null SendHuddleChannelDropsResponse.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.SendHuddleChannelDropsResponse
import co.mellaren.apollo.type.Status

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SendHuddleChannelDropsMutationSelections {
  /**
   * status is nullable, so a response without a status still parses.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build()
  )

  /**
   * Each argument takes its value from the operation variable of the same name, so both variables
   * must be defined on the operation.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendHuddleChannelDrops",
      type = SendHuddleChannelDropsResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument("amount", CompiledVariable("amount")),
      CompiledArgument("channelId", CompiledVariable("channelId"))
    )).selections(statusSelections).build()
  )
}

/*
 * Builds the query's selection tree from the leaf up: unseenActivitiesCount, a non-null Int, is
 * nested as the only child of the non-null myActivities connection field, and root exposes that
 * outer list.
 */
package co.mellaren.apollo.activities.selections

import co.mellaren.apollo.type.ActivityConnection
import co.mellaren.apollo.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object MyUnseenActivitiesCountQuerySelections {
  /**
   * Declared before myActivitiesSelections because object properties initialize in textual order;
   * declared after it, this list would still be null when referenced.
   */
  private val unseenActivitiesCountSelections =
      listOf(
          CompiledField.Builder(
              name = "unseenActivitiesCount",
              type = GraphQLInt.type.notNull()
          ).build()
      )

  private val myActivitiesSelections =
      listOf(
          CompiledField.Builder(
              name = "myActivities",
              type = ActivityConnection.type.notNull()
          ).selections(unseenActivitiesCountSelections)
              .build()
      )

  val root: List<CompiledSelection> = myActivitiesSelections
}

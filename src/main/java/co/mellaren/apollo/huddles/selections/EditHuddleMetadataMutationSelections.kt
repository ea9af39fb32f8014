/*
 * Describes a mutation that edits a huddle's photo and name in one request. The root has two
 * non-null Huddle fields, editHuddlePhoto and editHuddleName, each with its own argument taken
 * from the photo or name variable. Both fields select __typename plus the shared
 * HuddleInfoSelections fragment.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.fragment.selections.HuddleInfoSelections
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Huddle
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object EditHuddleMetadataMutationSelections {
  /**
   * The two lists have the same contents but are kept separate, one per root field, so either can
   * change without touching the other.
   */
  private val photoHuddleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Huddle",
          possibleTypes = listOf("Huddle")
      ).selections(HuddleInfoSelections.root).build()
  )

  private val nameHuddleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Huddle",
          possibleTypes = listOf("Huddle")
      ).selections(HuddleInfoSelections.root).build()
  )

  /**
   * Both edits go out in one operation, and each returns its own Huddle. Both lists above are
   * declared first because object properties initialize in order.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "editHuddlePhoto",
          type = Huddle.type.notNull()
      ).arguments(listOf(
          CompiledArgument("photo", CompiledVariable("photo"))
      )).selections(photoHuddleSelections).build(),
      CompiledField.Builder(
          name = "editHuddleName",
          type = Huddle.type.notNull()
      ).arguments(listOf(
          CompiledArgument("name", CompiledVariable("name"))
      )).selections(nameHuddleSelections).build()
  )
}

/*
 * Converts the JSON response of the subscription-plan creation mutation to and from its nested
 * Kotlin data classes, with one adapter per level. Data reads its top field and hands that object
 * to CreateSubscriptionPlan, which hands its own field to Subscription. Each nested object is
 * wrapped by obj(), so its opening and closing braces are handled outside these adapters. Every
 * fromJson collects fields in local variables while selectName matches keys from RESPONSE_NAMES,
 * then builds the result, and every toJson writes the same keys back in list order.
 */
package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.CreateSubscriptionPlanMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateSubscriptionPlanMutation_ResponseAdapter {

  object Data : Adapter<CreateSubscriptionPlanMutation.Data> {

    /**
     * A key's position in this list is the value selectName returns, so position 0 selects the
     * branch that parses createSubscriptionPlan.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createSubscriptionPlan"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSubscriptionPlanMutation.Data {
      var _createSubscriptionPlan: CreateSubscriptionPlanMutation.CreateSubscriptionPlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createSubscriptionPlan = CreateSubscriptionPlan.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the key was absent or null, so a response without createSubscriptionPlan
      // fails here instead of yielding a partial Data.
      return CreateSubscriptionPlanMutation.Data(
        createSubscriptionPlan = _createSubscriptionPlan!!
      )
    }

    /**
     * Only the field name and value are written here; the enclosing braces must come from the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSubscriptionPlanMutation.Data) {
      writer.name("createSubscriptionPlan")
      CreateSubscriptionPlan.obj().toJson(writer, customScalarAdapters, value.createSubscriptionPlan)
    }
  }

  object CreateSubscriptionPlan : Adapter<CreateSubscriptionPlanMutation.CreateSubscriptionPlan> {

    val RESPONSE_NAMES: List<String> = listOf(
      "subscription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSubscriptionPlanMutation.CreateSubscriptionPlan {
      var _subscription: CreateSubscriptionPlanMutation.Subscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscription = Subscription.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same required-field rule as in Data applies: a missing or null subscription makes !!
      // throw.
      return CreateSubscriptionPlanMutation.CreateSubscriptionPlan(
        subscription = _subscription!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSubscriptionPlanMutation.CreateSubscriptionPlan) {
      writer.name("subscription")
      Subscription.obj().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  object Subscription : Adapter<CreateSubscriptionPlanMutation.Subscription> {

    /**
     * Order matters: selectName maps "stripePriceId" to 0 through "priceAmount" to 4, matching the
     * when branches below, so reordering this list without the branches sends values to the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "stripePriceId",
      "id",
      "description",
      "amount",
      "priceAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSubscriptionPlanMutation.Subscription {
      var _stripePriceId: String? = null
      var _id: kotlin.Any? = null
      var _description: String? = null
      var _amount: Int? = null
      var _priceAmount: Int? = null
      // For {"id":"s1","description":"Gold","amount":5,"priceAmount":500} the loop fills branches
      // 1 to 4, leaves _stripePriceId null, and stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stripePriceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _priceAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only stripePriceId may stay null; id, description, amount and priceAmount are required,
      // and their !! throws if any one was missing.
      return CreateSubscriptionPlanMutation.Subscription(
        stripePriceId = _stripePriceId,
        id = _id!!,
        description = _description!!,
        amount = _amount!!,
        priceAmount = _priceAmount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSubscriptionPlanMutation.Subscription) {
      writer.name("stripePriceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripePriceId)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("priceAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.priceAmount)
    }
  }
}

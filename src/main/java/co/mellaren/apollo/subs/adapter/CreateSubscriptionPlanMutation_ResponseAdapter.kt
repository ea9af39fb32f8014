package co.mellaren.apollo.subs.adapter

import co.mellaren.apollo.subs.CreateSubscriptionPlanMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Response adapters for the createSubscriptionPlan mutation. Each nested object reads and writes
 * one level of the result.
 */
object CreateSubscriptionPlanMutation_ResponseAdapter {

  object Data : a<CreateSubscriptionPlanMutation.Data> {

    /**
     * Branch numbers in fromJson follow this list's order. Adding or reordering names means
     * renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createSubscriptionPlan"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): CreateSubscriptionPlanMutation.Data {
      var _createSubscriptionPlan: CreateSubscriptionPlanMutation.CreateSubscriptionPlan? = null
      // The loop stops on any result not listed in the when, and that ends reading for this
      // object.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _createSubscriptionPlan = b.d(CreateSubscriptionPlan, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if createSubscriptionPlan was never read, because the field is
      // required.
      return CreateSubscriptionPlanMutation.Data(
        createSubscriptionPlan = _createSubscriptionPlan!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateSubscriptionPlanMutation.Data) {
      writer.V0("createSubscriptionPlan")
      b.d(CreateSubscriptionPlan, false).toJson(writer, customScalarAdapters, value.createSubscriptionPlan)
    }
  }

  object CreateSubscriptionPlan : a<CreateSubscriptionPlanMutation.CreateSubscriptionPlan> {

    val RESPONSE_NAMES: List<String> = listOf(
      "subscription"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): CreateSubscriptionPlanMutation.CreateSubscriptionPlan {
      var _subscription: CreateSubscriptionPlanMutation.Subscription? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _subscription = b.d(Subscription, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSubscriptionPlanMutation.CreateSubscriptionPlan(
        subscription = _subscription!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateSubscriptionPlanMutation.CreateSubscriptionPlan) {
      writer.V0("subscription")
      b.d(Subscription, false).toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  object Subscription : a<CreateSubscriptionPlanMutation.Subscription> {

    /**
     * Order matters here: branch 0 reads stripePriceId and branch 4 reads priceAmount, matching
     * their positions in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "stripePriceId",
      "id",
      "description",
      "amount",
      "priceAmount"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): CreateSubscriptionPlanMutation.Subscription {
      // Every field starts as null so that, after the loop, a missing key can be told apart from a
      // value that was read.
      var _stripePriceId: String? = null
      var _id: kotlin.Any? = null
      var _description: String? = null
      var _amount: Int? = null
      var _priceAmount: Int? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _stripePriceId = b.i.fromJson(reader, customScalarAdapters)
          1 -> _id = b.g.fromJson(reader, customScalarAdapters)
          2 -> _description = b.a.fromJson(reader, customScalarAdapters)
          3 -> _amount = b.b.fromJson(reader, customScalarAdapters)
          // Uses the same adapter as amount, so both values are Int.
          4 -> _priceAmount = b.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // stripePriceId is the only optional field. If id, description, amount or priceAmount never
      // arrived, the !! throws.
      return CreateSubscriptionPlanMutation.Subscription(
        stripePriceId = _stripePriceId,
        id = _id!!,
        description = _description!!,
        amount = _amount!!,
        priceAmount = _priceAmount!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, `value`: CreateSubscriptionPlanMutation.Subscription) {
      // Writes every key in RESPONSE_NAMES order, and writes stripePriceId even when it is null.
      writer.V0("stripePriceId")
      b.i.toJson(writer, customScalarAdapters, value.stripePriceId)
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("description")
      b.a.toJson(writer, customScalarAdapters, value.description)
      writer.V0("amount")
      b.b.toJson(writer, customScalarAdapters, value.amount)
      writer.V0("priceAmount")
      b.b.toJson(writer, customScalarAdapters, value.priceAmount)
    }
  }
}

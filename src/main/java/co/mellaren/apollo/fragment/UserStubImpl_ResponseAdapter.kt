package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.URL
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u
import m0.t.q

object UserStubImpl_ResponseAdapter {
  object UserStub : a<co.mellaren.apollo.fragment.UserStub> {
    /**
     * Each name's position is the index matched in fromJson's when, so reordering or inserting a
     * name without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = q.D("id", "username", "displayName", "photo", "isFollowed", "isBlocked", "isSubscriber", "isSubscribed", "newVideoCount", "subscription")

    override fun fromJson(reader: d, customScalarAdapters: u): co.mellaren.apollo.fragment.UserStub {
      var __id: Any? = null
      var __username: String? = null
      var __displayName: String? = null
      var __photo: String? = null
      var __isFollowed: Boolean? = null
      var __isBlocked: Boolean? = null
      var __isSubscriber: Boolean? = null
      var __isSubscribed: Boolean? = null
      var __newVideoCount: Int? = null
      var __subscription: co.mellaren.apollo.fragment.UserStub.Subscription? = null
      // Any result outside 0..9 ends the loop. A repeated key overwrites the earlier value, so the
      // last one wins.
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __id = b.g.fromJson(reader, customScalarAdapters)
          1 -> __username = b.a.fromJson(reader, customScalarAdapters)
          2 -> __displayName = b.i.fromJson(reader, customScalarAdapters)
          3 -> __photo = b.b(customScalarAdapters.d<String>(URL.type)).fromJson(reader, customScalarAdapters)
          4 -> __isFollowed = b.f.fromJson(reader, customScalarAdapters)
          5 -> __isBlocked = b.f.fromJson(reader, customScalarAdapters)
          6 -> __isSubscriber = b.f.fromJson(reader, customScalarAdapters)
          7 -> __isSubscribed = b.f.fromJson(reader, customScalarAdapters)
          8 -> __newVideoCount = b.b.fromJson(reader, customScalarAdapters)
          9 -> __subscription = b.b(b.d(Subscription, false, 1)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields still null here were absent from the response. The !! throws NullPointerException
      // for a missing required field, while the three nullable ones stay null.
      return co.mellaren.apollo.fragment.UserStub(
        id = __id!!,
        username = __username!!,
        displayName = __displayName,
        photo = __photo,
        isFollowed = __isFollowed!!,
        isBlocked = __isBlocked!!,
        isSubscriber = __isSubscriber!!,
        isSubscribed = __isSubscribed!!,
        newVideoCount = __newVideoCount!!,
        subscription = __subscription
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: co.mellaren.apollo.fragment.UserStub,
    ) {
      // Every field is written in RESPONSE_NAMES order, nullable ones included, with no null
      // checks, so the output always has all ten keys.
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("username")
      b.a.toJson(writer, customScalarAdapters, value.username)
      writer.V0("displayName")
      b.i.toJson(writer, customScalarAdapters, value.displayName)
      writer.V0("photo")
      b.b(customScalarAdapters.d<String>(URL.type)).toJson(writer, customScalarAdapters, value.photo)
      writer.V0("isFollowed")
      b.f.toJson(writer, customScalarAdapters, value.isFollowed)
      writer.V0("isBlocked")
      b.f.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.V0("isSubscriber")
      b.f.toJson(writer, customScalarAdapters, value.isSubscriber)
      writer.V0("isSubscribed")
      b.f.toJson(writer, customScalarAdapters, value.isSubscribed)
      writer.V0("newVideoCount")
      b.b.toJson(writer, customScalarAdapters, value.newVideoCount)
      writer.V0("subscription")
      b.b(b.d(Subscription, false, 1)).toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  object Subscription : a<co.mellaren.apollo.fragment.UserStub.Subscription> {
    /**
     * Indices 0..4 here must line up with the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = q.D("description", "id", "stripePriceId", "amount", "priceAmount")

    override fun fromJson(reader: d, customScalarAdapters: u):
        co.mellaren.apollo.fragment.UserStub.Subscription {
      var __description: String? = null
      var __id: Any? = null
      var __stripePriceId: String? = null
      var __amount: Int? = null
      var __priceAmount: Int? = null
      // Any result outside 0..4 ends the loop, and a duplicate key keeps its last value.
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __description = b.a.fromJson(reader, customScalarAdapters)
          1 -> __id = b.g.fromJson(reader, customScalarAdapters)
          2 -> __stripePriceId = b.i.fromJson(reader, customScalarAdapters)
          3 -> __amount = b.b.fromJson(reader, customScalarAdapters)
          4 -> __priceAmount = b.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only stripePriceId may be missing; any other absent key throws NullPointerException
      // through !!.
      return co.mellaren.apollo.fragment.UserStub.Subscription(
        description = __description!!,
        id = __id!!,
        stripePriceId = __stripePriceId,
        amount = __amount!!,
        priceAmount = __priceAmount!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: co.mellaren.apollo.fragment.UserStub.Subscription,
    ) {
      writer.V0("description")
      b.a.toJson(writer, customScalarAdapters, value.description)
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("stripePriceId")
      b.i.toJson(writer, customScalarAdapters, value.stripePriceId)
      writer.V0("amount")
      b.b.toJson(writer, customScalarAdapters, value.amount)
      writer.V0("priceAmount")
      b.b.toJson(writer, customScalarAdapters, value.priceAmount)
    }
  }
}

/*
 * Converts the UserStub fragment and its nested Subscription between JSON and the data classes,
 * with one adapter object per class. Each fromJson matches incoming field names against its
 * RESPONSE_NAMES and then builds the instance. Each toJson writes every field in a fixed order.
 * Neither adapter opens or closes its JSON object: UserStub reaches Subscription through obj(),
 * which adds the braces, and whatever calls the UserStub adapter must do the same.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.URL
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserStubImpl_ResponseAdapter {
  object UserStub : Adapter<co.mellaren.apollo.fragment.UserStub> {
    /**
     * The positions in this list are the indices selectName returns and the when branches test, so
     * reordering or inserting a name means renumbering those branches; for example "isBlocked"
     * maps to 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "displayName", "photo", "isFollowed", "isBlocked", "isSubscriber", "isSubscribed", "newVideoCount", "subscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): co.mellaren.apollo.fragment.UserStub {
      // Every field starts as null so the code can tell which ones arrived; the nullable fields
      // may stay null, and the rest are checked when the result is built.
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
      // Loops until selectName returns an index with no branch, so fields may arrive in any order,
      // and a repeated name overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photo is a URL custom scalar, so its adapter is looked up in customScalarAdapters
          // rather than fixed here, and it is wrapped so that a JSON null is accepted.
          3 -> __photo = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> __isFollowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> __isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> __isSubscriber = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> __isSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> __newVideoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around Subscription.fromJson, and nullable()
          // lets a JSON null leave subscription null.
          9 -> __subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared is still null here, so the !! throws
      // NullPointerException rather than building a partial UserStub.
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

    /**
     * Writes only the name and value pairs, in RESPONSE_NAMES order; the caller must have begun
     * the enclosing object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.UserStub,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("photo")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("isFollowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowed)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("isSubscriber")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscriber)
      writer.name("isSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
      writer.name("newVideoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.newVideoCount)
      writer.name("subscription")
      // A null subscription is written as JSON null; otherwise obj() wraps the five Subscription
      // fields in their own braces.
      Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  /**
   * In this file the Subscription adapter is reached only through obj() in UserStub, which places
   * the reader inside the braces first.
   */
  object Subscription : Adapter<co.mellaren.apollo.fragment.UserStub.Subscription> {
    val RESPONSE_NAMES: List<String> = listOf("description", "id", "stripePriceId", "amount", "priceAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        co.mellaren.apollo.fragment.UserStub.Subscription {
      var __description: String? = null
      var __id: Any? = null
      var __stripePriceId: String? = null
      var __amount: Int? = null
      var __priceAmount: Int? = null
      // Uses the same name-matching loop as UserStub.fromJson, against this object's five names;
      // for example "amount" gives 3.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> __stripePriceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __amount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> __priceAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description, id, amount and priceAmount are required and throw through !! if absent, while
      // a missing stripePriceId stays null.
      return co.mellaren.apollo.fragment.UserStub.Subscription(
        description = __description!!,
        id = __id!!,
        stripePriceId = __stripePriceId,
        amount = __amount!!,
        priceAmount = __priceAmount!!
      )
    }

    /**
     * Emits the fields without braces and relies on obj() in UserStub.toJson to open and close the
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: co.mellaren.apollo.fragment.UserStub.Subscription,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("stripePriceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripePriceId)
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("priceAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.priceAmount)
    }
  }
}

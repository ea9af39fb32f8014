/*
 * Translates the JSON of the MeQuery response into MeQuery's Kotlin data classes and back, with
 * one Apollo Adapter object per response object. Each adapter's fromJson asks reader.selectName
 * for the index of the next key in its RESPONSE_NAMES list and stores the value in a nullable
 * local for that index. The loop ends once selectName gives an index no branch handles; the method
 * then builds the data class, applying !! to every non-null field. toJson writes the same keys in
 * list order. Data hands off to Me, and Me to Huddle, Settings, PaymentInformation and
 * Subscription through obj() and nullable() wrappers; Huddle rewinds its reader so the HuddleInfo
 * fragment adapter can read the same object a second time.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.Vibe
import co.mellaren.apollo.type.adapter.BackgroundGradient_ResponseAdapter
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import co.mellaren.apollo.type.adapter.PaymentMethod_ResponseAdapter
import co.mellaren.apollo.type.adapter.Vibe_ResponseAdapter
import co.mellaren.apollo.users.MeQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters so nested objects are reached as MeQuery_ResponseAdapter.Me,
 * MeQuery_ResponseAdapter.Huddle and so on; the group holds no state of its own.
 */
object MeQuery_ResponseAdapter {
  object Data : Adapter<MeQuery.Data> {
    /**
     * The position of each name in this list is the number the when branch in fromJson matches on,
     * so adding or reordering names means renumbering the branches to keep them in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    /**
     * Reads the keys of an object that is already open; Data calls no beginObject itself and
     * relies on its caller to open and close the enclosing object, as Me relies on obj() below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
      var _me: MeQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Me.fromJson; without it, Me would
          // meet the opening brace instead of its first key.
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no me key, _me is still null and !! throws a NullPointerException, so
      // such a response never yields a Data.
      return MeQuery.Data(
        me = _me!!
      )
    }

    /**
     * Writes only the me key; like fromJson, it expects the caller to have opened the surrounding
     * JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.Data
    ) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Adapter for the user object; the 23 entries of RESPONSE_NAMES map to branches 0 through 22 in
   * fromJson.
   */
  object Me : Adapter<MeQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "photo",
      "bio",
      "displayName",
      "birthdate",
      "videoCount",
      "followerCount",
      "followedCount",
      "subscriberCount",
      "estimatedMonthlyRevenue",
      "isVerified",
      "viewCount",
      "isApprovedForCashOut",
      "balance",
      "redeemableBalance",
      "vibes",
      "onboardingStep",
      "backgroundGradient",
      "huddle",
      "settings",
      "paymentInformation",
      "subscription"
    )

    /**
     * Keys may come in any order because each one is dispatched by its index, not by its position.
     * For example, if username arrives before id, selectName returns 1 and then 0, and both locals
     * are still filled. A key seen twice keeps the value read last, since each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
      var _id: Any? = null
      var _username: String? = null
      var _photo: String? = null
      var _bio: String? = null
      var _displayName: String? = null
      var _birthdate: Any? = null
      var _videoCount: Int? = null
      var _followerCount: Int? = null
      var _followedCount: Int? = null
      var _subscriberCount: Int? = null
      var _estimatedMonthlyRevenue: Double? = null
      var _isVerified: Boolean? = null
      var _viewCount: Int? = null
      var _isApprovedForCashOut: Boolean? = null
      var _balance: Any? = null
      var _redeemableBalance: Any? = null
      var _vibes: List<Vibe>? = null
      var _onboardingStep: OnboardingStep? = null
      var _backgroundGradient: BackgroundGradient? = null
      var _huddle: MeQuery.Huddle? = null
      var _settings: MeQuery.Settings? = null
      var _paymentInformation: MeQuery.PaymentInformation? = null
      var _subscription: MeQuery.Subscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, balance and redeemableBalance go through AnyAdapter, so they hold whatever value
          // that adapter produces for the JSON found there, typed only as Any.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // photo is a URL custom scalar: its adapter is looked up in customScalarAdapters at read
          // time, and toJson does the same lookup, so both directions use whichever adapter was
          // registered for URL.type. nullable() lets a JSON null through as null.
          2 -> _photo = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // birthdate uses NullableAnyAdapter, so a JSON null is stored as null and is not checked
          // at construction, unlike the AnyAdapter fields.
          5 -> _birthdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _followedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _subscriberCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _estimatedMonthlyRevenue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _isApprovedForCashOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _balance = AnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> _redeemableBalance = AnyAdapter.fromJson(reader, customScalarAdapters)
          // vibes is either null or a list whose elements are each read by the Vibe enum adapter;
          // list() handles the array and nullable() handles the null case.
          16 -> _vibes = Vibe_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _onboardingStep = OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // backgroundGradient has no nullable() wrapper and is unwrapped with !! below, so it
          // must be present and non-null.
          18 -> _backgroundGradient = BackgroundGradient_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the huddle object so that Huddle.fromJson can call rewind and read
          // it twice; a plain obj() is not used here because of that second pass.
          19 -> _huddle = Huddle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // settings is required, while paymentInformation and subscription may be null or missing
          // and then stay null.
          20 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          21 -> _paymentInformation = PaymentInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> _subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field read with a non-null adapter is unwrapped with !!, so a missing key among them
      // throws a NullPointerException. Fields read with nullable adapters are passed through as
      // they are and end up null when absent.
      return MeQuery.Me(
        id = _id!!,
        username = _username!!,
        photo = _photo,
        bio = _bio,
        displayName = _displayName,
        birthdate = _birthdate,
        videoCount = _videoCount!!,
        followerCount = _followerCount!!,
        followedCount = _followedCount!!,
        subscriberCount = _subscriberCount!!,
        estimatedMonthlyRevenue = _estimatedMonthlyRevenue!!,
        isVerified = _isVerified!!,
        viewCount = _viewCount!!,
        isApprovedForCashOut = _isApprovedForCashOut!!,
        balance = _balance!!,
        redeemableBalance = _redeemableBalance!!,
        vibes = _vibes,
        onboardingStep = _onboardingStep,
        backgroundGradient = _backgroundGradient!!,
        huddle = _huddle,
        settings = _settings!!,
        paymentInformation = _paymentInformation,
        subscription = _subscription
      )
    }

    /**
     * Writes all 23 keys in RESPONSE_NAMES order, every key unconditionally, so nullable fields
     * appear as explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.Me
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("photo")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("birthdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.birthdate)
      writer.name("videoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)
      writer.name("followerCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("followedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
      writer.name("subscriberCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.subscriberCount)
      writer.name("estimatedMonthlyRevenue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.estimatedMonthlyRevenue)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("isApprovedForCashOut")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isApprovedForCashOut)
      writer.name("balance")
      AnyAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("redeemableBalance")
      AnyAdapter.toJson(writer, customScalarAdapters, value.redeemableBalance)
      writer.name("vibes")
      Vibe_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.vibes)
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
      writer.name("backgroundGradient")
      BackgroundGradient_ResponseAdapter.toJson(writer, customScalarAdapters, value.backgroundGradient)
      writer.name("huddle")
      // Uses the same obj(true) wrapper as the read path, and Huddle.toJson writes both the
      // typename and the fragment fields into that one object.
      Huddle.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddle)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("paymentInformation")
      PaymentInformation.obj().nullable().toJson(writer, customScalarAdapters, value.paymentInformation)
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  /**
   * Adapter for the huddle object, whose own selection is only __typename; the rest of its data
   * comes from the HuddleInfo fragment.
   */
  object Huddle : Adapter<MeQuery.Huddle> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes: the loop first picks out __typename, then rewind goes back to the start
     * of the same object so the fragment adapter reads its own keys. rewind works here only
     * because Me wraps this adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Huddle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment's result is nested under fragments rather than merged into the Huddle fields
      // themselves.
      val huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader, customScalarAdapters)
      return MeQuery.Huddle(
        __typename = __typename!!,
        fragments = MeQuery.Huddle.Fragments(
            huddleInfo = huddleInfo
        )
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.Huddle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields after __typename into the same open object, not
      // into a nested one, which matches how fromJson reads both from one object.
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters, value.fragments.huddleInfo)
    }
  }

  /**
   * Adapter for notification preferences: five required booleans and an optional notifyToken
   * string at indices 0 to 5 of RESPONSE_NAMES.
   */
  object Settings : Adapter<MeQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNotify",
      "notifyVideoComments",
      "notifyFollows",
      "notifyLikes",
      "notifyMessages",
      "notifyToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Settings {
      var _hasNotify: Boolean? = null
      var _notifyVideoComments: Boolean? = null
      var _notifyFollows: Boolean? = null
      var _notifyLikes: Boolean? = null
      var _notifyMessages: Boolean? = null
      var _notifyToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNotify = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notifyVideoComments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notifyFollows = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notifyLikes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notifyMessages = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _notifyToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The five flags are unwrapped with !!, so a response missing any of them throws;
      // notifyToken alone may stay null.
      return MeQuery.Settings(
        hasNotify = _hasNotify!!,
        notifyVideoComments = _notifyVideoComments!!,
        notifyFollows = _notifyFollows!!,
        notifyLikes = _notifyLikes!!,
        notifyMessages = _notifyMessages!!,
        notifyToken = _notifyToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.Settings
    ) {
      writer.name("hasNotify")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotify)
      writer.name("notifyVideoComments")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyVideoComments)
      writer.name("notifyFollows")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyFollows)
      writer.name("notifyLikes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyLikes)
      writer.name("notifyMessages")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyMessages)
      writer.name("notifyToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }

  /**
   * Adapter for the payment details; createdAt, email and phoneNumber are read with AnyAdapter and
   * keep whatever type that adapter yields.
   */
  object PaymentInformation : Adapter<MeQuery.PaymentInformation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createdAt",
      "firstName",
      "lastName",
      "email",
      "phoneNumber",
      "paymentMethod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.PaymentInformation {
      var _createdAt: Any? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: Any? = null
      var _phoneNumber: Any? = null
      var _paymentMethod: PaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumber = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _paymentMethod = PaymentMethod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required here, so a missing key makes !! throw, even though the
      // paymentInformation object itself is optional in Me.
      return MeQuery.PaymentInformation(
        createdAt = _createdAt!!,
        firstName = _firstName!!,
        lastName = _lastName!!,
        email = _email!!,
        phoneNumber = _phoneNumber!!,
        paymentMethod = _paymentMethod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.PaymentInformation
    ) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      AnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phoneNumber")
      AnyAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("paymentMethod")
      PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }
  }

  /**
   * Adapter for the subscription object, in which only stripePriceId may be null.
   */
  object Subscription : Adapter<MeQuery.Subscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "id",
      "stripePriceId",
      "amount",
      "priceAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Subscription {
      var _description: String? = null
      var _id: Any? = null
      var _stripePriceId: String? = null
      var _amount: Int? = null
      var _priceAmount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stripePriceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _priceAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount and priceAmount are read with IntAdapter and required, while stripePriceId is
      // passed through and may be null.
      return MeQuery.Subscription(
        description = _description!!,
        id = _id!!,
        stripePriceId = _stripePriceId,
        amount = _amount!!,
        priceAmount = _priceAmount!!
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order; stripePriceId is written as an explicit null
     * when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeQuery.Subscription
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

/*
 * Converts the JSON response of UserQuery to and from its Kotlin data classes. Data reads the
 * top-level "user" object through User, which hands its "subscription" and "huddle" objects to
 * Subscription and Huddle. Each fromJson loops on reader.selectName, stores every matched field in
 * a local variable and builds the result once the loop ends, while each toJson writes the same
 * keys back in list order. Huddle needs its object buffered: it reads __typename, rewinds, and
 * lets the HuddleInfo fragment adapter read the same object again.
 */
package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.BackgroundGradient_ResponseAdapter
import co.mellaren.apollo.users.UserQuery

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

object UserQuery_ResponseAdapter {
  /**
   * @see [h0.c.a.d.a]
   */
  object Data : Adapter<UserQuery.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so the list and the when
     * branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      // Stays null until the "user" key is matched; a response without that key makes the !! below
      // throw NullPointerException.
      var _user: UserQuery.User? = null

      loop@ while (true) {
        // Branch 0 matches the position of "user" in RESPONSE_NAMES; any other result from selectName ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UserQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Data
    ) {
      writer.name("user")
      // obj(false) writes the User fields inside their own JSON object without buffering, the same
      // wrapper the read in fromJson uses.
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [h0.c.a.d.a]
   */
  object User : Adapter<UserQuery.User> {
    /**
     * Order matters: for example "videoCount" sits at index 5, so selectName returns 5 for that
     * key and branch 5 fills _videoCount.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "photo",
      "bio",
      "displayName",
      "videoCount",
      "followerCount",
      "followedCount",
      "isFollowed",
      "isFollower",
      "isBlocked",
      "isVerified",
      "isSubscribed",
      "backgroundGradient",
      "newVideoCount",
      "subscription",
      "huddle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.User {
      // Every field starts as null so the builder below can tell which ones were present; keys may
      // arrive in any order since each is matched by name.
      var _id: Any? = null
      var _username: String? = null
      var _photo: String? = null
      var _bio: String? = null
      var _displayName: String? = null
      var _videoCount: Int? = null
      var _followerCount: Int? = null
      var _followedCount: Int? = null
      var _isFollowed: Boolean? = null
      var _isFollower: Boolean? = null
      var _isBlocked: Boolean? = null
      var _isVerified: Boolean? = null
      var _isSubscribed: Boolean? = null
      var _backgroundGradient: BackgroundGradient? = null
      var _newVideoCount: Int? = null
      var _subscription: UserQuery.Subscription? = null
      var _huddle: UserQuery.Huddle? = null

      // Each iteration consumes one matched key and its value; the loop only ends through the else
      // branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // photo has the custom URL scalar type, so its adapter is looked up in
          // customScalarAdapters instead of being fixed here, and nullable() lets a JSON null
          // through as null.
          2 -> _photo = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _followedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isFollowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isFollower = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _backgroundGradient =
              BackgroundGradient_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _newVideoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _subscription = Subscription.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // Huddle is wrapped with obj(true), unlike Subscription, because Huddle.fromJson rewinds
          // the reader and relies on the object being buffered.
          16 -> _huddle = Huddle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only photo, bio, displayName, subscription and huddle may stay null; every other field
      // must have been read, or its !! throws NullPointerException.
      return UserQuery.User(
        id = _id!!,
        username = _username!!,
        photo = _photo,
        bio = _bio,
        displayName = _displayName,
        videoCount = _videoCount!!,
        followerCount = _followerCount!!,
        followedCount = _followedCount!!,
        isFollowed = _isFollowed!!,
        isFollower = _isFollower!!,
        isBlocked = _isBlocked!!,
        isVerified = _isVerified!!,
        isSubscribed = _isSubscribed!!,
        backgroundGradient = _backgroundGradient!!,
        newVideoCount = _newVideoCount!!,
        subscription = _subscription,
        huddle = _huddle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.User
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and every key is written, the
      // nullable ones included.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("photo")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters,
          value.photo)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("videoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)
      writer.name("followerCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("followedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
      writer.name("isFollowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowed)
      writer.name("isFollower")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollower)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("isSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
      writer.name("backgroundGradient")
      BackgroundGradient_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.backgroundGradient)
      writer.name("newVideoCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.newVideoCount)
      writer.name("subscription")
      Subscription.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.subscription)
      writer.name("huddle")
      Huddle.obj(true).nullable().toJson(writer, customScalarAdapters, value.huddle)
    }
  }

  /**
   * @see [h0.c.a.d.a]
   */
  object Subscription : Adapter<UserQuery.Subscription> {
    /**
     * The index order maps to the branches in fromJson: "stripePriceId" is index 2 and is the only
     * field here allowed to stay null.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "id", "stripePriceId", "amount",
        "priceAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Subscription {
      var _description: String? = null
      var _id: Any? = null
      var _stripePriceId: String? = null
      var _amount: Int? = null
      var _priceAmount: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stripePriceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _priceAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // description, id, amount and priceAmount are required; a missing one leaves its local null
      // and its !! throws NullPointerException.
      return UserQuery.Subscription(
        description = _description!!,
        id = _id!!,
        stripePriceId = _stripePriceId,
        amount = _amount!!,
        priceAmount = _priceAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Subscription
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

  /**
   * @see [h0.c.a.d.a]
   */
  object Huddle : Adapter<UserQuery.Huddle> {
    /**
     * Only __typename is picked out by this adapter; the other keys of the huddle object are read
     * by the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Huddle {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The buffered object is read again from its start for the fragment.
      reader.rewind()
      // HuddleInfo reads the whole buffered object again from its start and takes the fields the
      // fragment needs.
      val __huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader,
          customScalarAdapters)

      return UserQuery.Huddle(
        __typename = __typename!!,
        fragments = UserQuery.Huddle.Fragments(
        __huddleInfo)
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserQuery.Huddle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // separate key, mirroring how fromJson reads them from that same object.
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters, value.fragments.huddleInfo)
    }
  }
}

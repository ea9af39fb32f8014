package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.fragment.HuddleInfoImpl_ResponseAdapter
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.BackgroundGradient_ResponseAdapter
import co.mellaren.apollo.users.UserQuery

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Adapters for the UserQuery response, one object per nested level; each fromJson builds its
 * result only after the read loop ends.
 */
object UserQuery_ResponseAdapter {
  /**
   * @see [h0.c.a.d.a]
   */
  object Data : a<UserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: d, customScalarAdapters: u):
        UserQuery.Data {
      var _user: UserQuery.User? = null

      loop@ while (true) {
        // Branch 0 matches the position of "user" in RESPONSE_NAMES; any other result from H0 ends
        // the loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _user = b.c(User, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If "user" never appeared, `_user!!` throws NullPointerException instead of building Data
      // with a null user.
      return UserQuery.Data(
        user = _user!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UserQuery.Data
    ) {
      writer.V0("user")
      b.c(User, false).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [h0.c.a.d.a]
   */
  object User : a<UserQuery.User> {
    /**
     * Each name's position in this list is its branch number in fromJson, so "huddle" at position
     * 16 is branch 16. Inserting or reordering a name without renumbering the branches stores
     * values in the wrong fields.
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

    override fun fromJson(reader: d, customScalarAdapters: u): UserQuery.User {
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

      // Reading stops at the first result with no branch. A field that appears twice keeps the
      // last value read.
      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _username = b.a.fromJson(reader, customScalarAdapters)
          // photo goes through the adapter that customScalarAdapters gives for URL.type rather
          // than a fixed one. toJson uses the same lookup, so reading and writing agree.
          2 -> _photo = b.b(customScalarAdapters.d<String>(URL.type)).fromJson(reader,
              customScalarAdapters)
          3 -> _bio = b.i.fromJson(reader, customScalarAdapters)
          4 -> _displayName = b.i.fromJson(reader, customScalarAdapters)
          5 -> _videoCount = b.b.fromJson(reader, customScalarAdapters)
          6 -> _followerCount = b.b.fromJson(reader, customScalarAdapters)
          7 -> _followedCount = b.b.fromJson(reader, customScalarAdapters)
          8 -> _isFollowed = b.f.fromJson(reader, customScalarAdapters)
          9 -> _isFollower = b.f.fromJson(reader, customScalarAdapters)
          10 -> _isBlocked = b.f.fromJson(reader, customScalarAdapters)
          11 -> _isVerified = b.f.fromJson(reader, customScalarAdapters)
          12 -> _isSubscribed = b.f.fromJson(reader, customScalarAdapters)
          13 -> _backgroundGradient =
              BackgroundGradient_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _newVideoCount = b.b.fromJson(reader, customScalarAdapters)
          15 -> _subscription = b.b(b.c(Subscription, false)).fromJson(reader,
              customScalarAdapters)
          16 -> _huddle = b.b(b.c(Huddle, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each `!!` field missing from the input throws NullPointerException here. photo, bio,
      // displayName, subscription and huddle are passed as read and stay null when absent.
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
      writer: e,
      customScalarAdapters: u,
      `value`: UserQuery.User
    ) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("username")
      b.a.toJson(writer, customScalarAdapters, value.username)
      writer.V0("photo")
      b.b(customScalarAdapters.d<String>(URL.type)).toJson(writer, customScalarAdapters,
          value.photo)
      writer.V0("bio")
      b.i.toJson(writer, customScalarAdapters, value.bio)
      writer.V0("displayName")
      b.i.toJson(writer, customScalarAdapters, value.displayName)
      writer.V0("videoCount")
      b.b.toJson(writer, customScalarAdapters, value.videoCount)
      writer.V0("followerCount")
      b.b.toJson(writer, customScalarAdapters, value.followerCount)
      writer.V0("followedCount")
      b.b.toJson(writer, customScalarAdapters, value.followedCount)
      writer.V0("isFollowed")
      b.f.toJson(writer, customScalarAdapters, value.isFollowed)
      writer.V0("isFollower")
      b.f.toJson(writer, customScalarAdapters, value.isFollower)
      writer.V0("isBlocked")
      b.f.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.V0("isVerified")
      b.f.toJson(writer, customScalarAdapters, value.isVerified)
      writer.V0("isSubscribed")
      b.f.toJson(writer, customScalarAdapters, value.isSubscribed)
      writer.V0("backgroundGradient")
      BackgroundGradient_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.backgroundGradient)
      writer.V0("newVideoCount")
      b.b.toJson(writer, customScalarAdapters, value.newVideoCount)
      writer.V0("subscription")
      b.b(b.c(Subscription, false)).toJson(writer, customScalarAdapters,
          value.subscription)
      writer.V0("huddle")
      b.b(b.c(Huddle, true)).toJson(writer, customScalarAdapters, value.huddle)
    }
  }

  /**
   * @see [h0.c.a.d.a]
   */
  object Subscription : a<UserQuery.Subscription> {
    /**
     * The same position-to-branch rule as in User applies; "priceAmount" at position 4 is branch
     * 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "id", "stripePriceId", "amount",
        "priceAmount")

    override fun fromJson(reader: d, customScalarAdapters: u):
        UserQuery.Subscription {
      var _description: String? = null
      var _id: Any? = null
      var _stripePriceId: String? = null
      var _amount: Int? = null
      var _priceAmount: Int? = null

      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _description = b.a.fromJson(reader, customScalarAdapters)
          1 -> _id = b.g.fromJson(reader, customScalarAdapters)
          2 -> _stripePriceId = b.i.fromJson(reader, customScalarAdapters)
          3 -> _amount = b.b.fromJson(reader, customScalarAdapters)
          4 -> _priceAmount = b.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // stripePriceId is the only field here that may stay null; a missing description, id, amount
      // or priceAmount throws NullPointerException.
      return UserQuery.Subscription(
        description = _description!!,
        id = _id!!,
        stripePriceId = _stripePriceId,
        amount = _amount!!,
        priceAmount = _priceAmount!!
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UserQuery.Subscription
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

  /**
   * @see [h0.c.a.d.a]
   */
  object Huddle : a<UserQuery.Huddle> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d, customScalarAdapters: u):
        UserQuery.Huddle {
      // Only __typename is collected by the loop; the fragment's fields come from the second read
      // after the rewind.
      var __typename: String? = null

      loop@ while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = b.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The buffered object is read again from its start for the fragment.
      reader.rewind()
      val __huddleInfo = HuddleInfoImpl_ResponseAdapter.HuddleInfo.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws NullPointerException even when the fragment read succeeded.
      return UserQuery.Huddle(
        __typename = __typename!!,
        fragments = UserQuery.Huddle.Fragments(
        __huddleInfo)
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: UserQuery.Huddle
    ) {
      writer.V0("__typename")
      b.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the same writer right after __typename, with no name of
      // its own before it.
      HuddleInfoImpl_ResponseAdapter.HuddleInfo.toJson(writer, customScalarAdapters, value.fragments.huddleInfo)
    }
  }
}

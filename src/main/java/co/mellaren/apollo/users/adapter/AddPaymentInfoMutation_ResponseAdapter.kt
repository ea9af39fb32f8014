package co.mellaren.apollo.users.adapter

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.Vibe
import co.mellaren.apollo.type.adapter.BackgroundGradient_ResponseAdapter
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import co.mellaren.apollo.type.adapter.PaymentMethod_ResponseAdapter
import co.mellaren.apollo.type.adapter.Vibe_ResponseAdapter
import co.mellaren.apollo.users.AddPaymentInfoMutation
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Groups the response adapters for AddPaymentInfoMutation. Each nested object reads and writes one
 * level of the result. Reading and writing a field use the same adapter expression, so a written
 * value reads back into an equal object.
 */
public object AddPaymentInfoMutation_ResponseAdapter {
  public object Data : a<AddPaymentInfoMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addPaymentInformation")

    public override fun fromJson(reader: d, customScalarAdapters: u): AddPaymentInfoMutation.Data {
      var _addPaymentInformation: AddPaymentInfoMutation.AddPaymentInformation? = null
      while(true) {
        // Branch numbers are positions in RESPONSE_NAMES, so the list order and the branch numbers
        // must change together. Any other result ends the loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _addPaymentInformation = b.d(AddPaymentInformation, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response has no addPaymentInformation or it is
      // null, so a missing payload fails here.
      return AddPaymentInfoMutation.Data(
        addPaymentInformation = _addPaymentInformation!!
      )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: AddPaymentInfoMutation.Data
    ) {
      writer.V0("addPaymentInformation")
      b.d(AddPaymentInformation, false, 1).toJson(writer, customScalarAdapters, value.addPaymentInformation)
    }
  }

  public object AddPaymentInformation : a<AddPaymentInfoMutation.AddPaymentInformation> {
    /**
     * Order matters. Each entry's position is its branch number in fromJson: "vibes" is 14 and
     * "paymentInformation" is 18. Insert new names at the end, or renumber every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "photo", "bio", "displayName",
        "birthdate", "videoCount", "followerCount", "followedCount", "isVerified", "viewCount",
        "isMonetized", "balance", "redeemableBalance", "vibes", "onboardingStep",
        "backgroundGradient", "settings", "paymentInformation")

    public override fun fromJson(reader: d, customScalarAdapters: u):
        AddPaymentInfoMutation.AddPaymentInformation {
      // Every field starts as null, so after the loop null means either absent or explicitly null.
      // The constructor call below decides which of those is fatal.
      var _id: Any? = null
      var _username: String? = null
      var _photo: String? = null
      var _bio: String? = null
      var _displayName: String? = null
      var _birthdate: Any? = null
      var _videoCount: Int? = null
      var _followerCount: Int? = null
      var _followedCount: Int? = null
      var _isVerified: Boolean? = null
      var _viewCount: Int? = null
      var _isMonetized: Boolean? = null
      var _balance: Any? = null
      var _redeemableBalance: Any? = null
      var _vibes: List<Vibe>? = null
      var _onboardingStep: OnboardingStep? = null
      var _backgroundGradient: BackgroundGradient? = null
      var _settings: AddPaymentInfoMutation.Settings? = null
      var _paymentInformation: AddPaymentInfoMutation.PaymentInformation? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _username = b.a.fromJson(reader, customScalarAdapters)
          // photo is decoded with an adapter taken from customScalarAdapters for URL.type rather
          // than a fixed one. Its decoding therefore depends on what the caller passed in, and the
          // write at 131 must use the same lookup.
          2 -> _photo = b.b(customScalarAdapters.d(URL.type)).fromJson(reader, customScalarAdapters)
          3 -> _bio = b.i.fromJson(reader, customScalarAdapters)
          4 -> _displayName = b.i.fromJson(reader, customScalarAdapters)
          5 -> _birthdate = b.l_3.fromJson(reader, customScalarAdapters)
          6 -> _videoCount = b.b.fromJson(reader, customScalarAdapters)
          7 -> _followerCount = b.b.fromJson(reader, customScalarAdapters)
          8 -> _followedCount = b.b.fromJson(reader, customScalarAdapters)
          9 -> _isVerified = b.f.fromJson(reader, customScalarAdapters)
          10 -> _viewCount = b.b.fromJson(reader, customScalarAdapters)
          11 -> _isMonetized = b.f.fromJson(reader, customScalarAdapters)
          12 -> _balance = b.g.fromJson(reader, customScalarAdapters)
          13 -> _redeemableBalance = b.g.fromJson(reader, customScalarAdapters)
          14 -> _vibes = b.b(b.a(Vibe_ResponseAdapter)).fromJson(reader, customScalarAdapters)
          15 -> _onboardingStep = b.b(OnboardingStep_ResponseAdapter).fromJson(reader, customScalarAdapters)
          16 -> _backgroundGradient = BackgroundGradient_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // settings is required, while paymentInformation on the next branch may be null as a
          // whole.
          17 -> _settings = b.d(Settings, false, 1).fromJson(reader, customScalarAdapters)
          18 -> _paymentInformation = b.b(b.d(PaymentInformation, false, 1)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields without !! may stay null: photo, bio, displayName, birthdate, vibes, onboardingStep
      // and paymentInformation. Every other field throws NullPointerException here when it is
      // absent or null in the response.
      return AddPaymentInfoMutation.AddPaymentInformation(
        id = _id!!,
        username = _username!!,
        photo = _photo,
        bio = _bio,
        displayName = _displayName,
        birthdate = _birthdate,
        videoCount = _videoCount!!,
        followerCount = _followerCount!!,
        followedCount = _followedCount!!,
        isVerified = _isVerified!!,
        viewCount = _viewCount!!,
        isMonetized = _isMonetized!!,
        balance = _balance!!,
        redeemableBalance = _redeemableBalance!!,
        vibes = _vibes,
        onboardingStep = _onboardingStep,
        backgroundGradient = _backgroundGradient!!,
        settings = _settings!!,
        paymentInformation = _paymentInformation
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order with the same adapters fromJson uses. A field changed
     * in one method must be changed in the other, or round trips break.
     */
    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: AddPaymentInfoMutation.AddPaymentInformation
    ) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("username")
      b.a.toJson(writer, customScalarAdapters, value.username)
      writer.V0("photo")
      b.b(customScalarAdapters.d(URL.type)).toJson(writer, customScalarAdapters, value.photo)
      writer.V0("bio")
      b.i.toJson(writer, customScalarAdapters, value.bio)
      writer.V0("displayName")
      b.i.toJson(writer, customScalarAdapters, value.displayName)
      writer.V0("birthdate")
      b.l_3.toJson(writer, customScalarAdapters, value.birthdate)
      writer.V0("videoCount")
      b.b.toJson(writer, customScalarAdapters, value.videoCount)
      writer.V0("followerCount")
      b.b.toJson(writer, customScalarAdapters, value.followerCount)
      writer.V0("followedCount")
      b.b.toJson(writer, customScalarAdapters, value.followedCount)
      writer.V0("isVerified")
      b.f.toJson(writer, customScalarAdapters, value.isVerified)
      writer.V0("viewCount")
      b.b.toJson(writer, customScalarAdapters, value.viewCount)
      writer.V0("isMonetized")
      b.f.toJson(writer, customScalarAdapters, value.isMonetized)
      writer.V0("balance")
      b.g.toJson(writer, customScalarAdapters, value.balance)
      writer.V0("redeemableBalance")
      b.g.toJson(writer, customScalarAdapters, value.redeemableBalance)
      writer.V0("vibes")
      b.b(b.a(Vibe_ResponseAdapter)).toJson(writer, customScalarAdapters, value.vibes)
      writer.V0("onboardingStep")
      b.b(OnboardingStep_ResponseAdapter).toJson(writer, customScalarAdapters, value.onboardingStep)
      writer.V0("backgroundGradient")
      // backgroundGradient is passed to its adapter without the b.b(...) wrapper used for
      // onboardingStep, matching fromJson, which treats backgroundGradient as required.
      BackgroundGradient_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.backgroundGradient)
      writer.V0("settings")
      b.d(Settings, false, 1).toJson(writer, customScalarAdapters, value.settings)
      writer.V0("paymentInformation")
      b.b(b.d(PaymentInformation, false, 1)).toJson(writer, customScalarAdapters,
          value.paymentInformation)
    }
  }

  public object Settings : a<AddPaymentInfoMutation.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNotify", "notifyVideoComments",
        "notifyFollows", "notifyLikes", "notifyMessages", "notifyToken")

    public override fun fromJson(reader: d, customScalarAdapters: u):
        AddPaymentInfoMutation.Settings {
      var _hasNotify: Boolean? = null
      var _notifyVideoComments: Boolean? = null
      var _notifyFollows: Boolean? = null
      var _notifyLikes: Boolean? = null
      var _notifyMessages: Boolean? = null
      var _notifyToken: String? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _hasNotify = b.f.fromJson(reader, customScalarAdapters)
          1 -> _notifyVideoComments = b.f.fromJson(reader, customScalarAdapters)
          2 -> _notifyFollows = b.f.fromJson(reader, customScalarAdapters)
          3 -> _notifyLikes = b.f.fromJson(reader, customScalarAdapters)
          4 -> _notifyMessages = b.f.fromJson(reader, customScalarAdapters)
          5 -> _notifyToken = b.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only notifyToken may be null. The five notification flags must all be present, or !!
      // throws NullPointerException.
      return AddPaymentInfoMutation.Settings(
        hasNotify = _hasNotify!!,
        notifyVideoComments = _notifyVideoComments!!,
        notifyFollows = _notifyFollows!!,
        notifyLikes = _notifyLikes!!,
        notifyMessages = _notifyMessages!!,
        notifyToken = _notifyToken
      )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: AddPaymentInfoMutation.Settings
    ) {
      writer.V0("hasNotify")
      b.f.toJson(writer, customScalarAdapters, value.hasNotify)
      writer.V0("notifyVideoComments")
      b.f.toJson(writer, customScalarAdapters, value.notifyVideoComments)
      writer.V0("notifyFollows")
      b.f.toJson(writer, customScalarAdapters, value.notifyFollows)
      writer.V0("notifyLikes")
      b.f.toJson(writer, customScalarAdapters, value.notifyLikes)
      writer.V0("notifyMessages")
      b.f.toJson(writer, customScalarAdapters, value.notifyMessages)
      writer.V0("notifyToken")
      b.i.toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }

  public object PaymentInformation : a<AddPaymentInfoMutation.PaymentInformation> {
    public val RESPONSE_NAMES: List<String> = listOf("createdAt", "firstName", "lastName", "email",
        "phoneNumber", "paymentMethod")

    public override fun fromJson(reader: d, customScalarAdapters: u):
        AddPaymentInfoMutation.PaymentInformation {
      var _createdAt: Any? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: Any? = null
      var _phoneNumber: Any? = null
      var _paymentMethod: PaymentMethod? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _createdAt = b.g.fromJson(reader, customScalarAdapters)
          1 -> _firstName = b.a.fromJson(reader, customScalarAdapters)
          2 -> _lastName = b.a.fromJson(reader, customScalarAdapters)
          3 -> _email = b.g.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumber = b.g.fromJson(reader, customScalarAdapters)
          5 -> _paymentMethod = PaymentMethod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every PaymentInformation field is required, so any one absent or null makes !! throw
      // NullPointerException. This holds even though AddPaymentInformation allows the whole object
      // to be null.
      return AddPaymentInfoMutation.PaymentInformation(
        createdAt = _createdAt!!,
        firstName = _firstName!!,
        lastName = _lastName!!,
        email = _email!!,
        phoneNumber = _phoneNumber!!,
        paymentMethod = _paymentMethod!!
      )
    }

    public override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: AddPaymentInfoMutation.PaymentInformation
    ) {
      writer.V0("createdAt")
      b.g.toJson(writer, customScalarAdapters, value.createdAt)
      writer.V0("firstName")
      b.a.toJson(writer, customScalarAdapters, value.firstName)
      writer.V0("lastName")
      b.a.toJson(writer, customScalarAdapters, value.lastName)
      writer.V0("email")
      b.g.toJson(writer, customScalarAdapters, value.email)
      writer.V0("phoneNumber")
      b.g.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.V0("paymentMethod")
      PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }
  }
}

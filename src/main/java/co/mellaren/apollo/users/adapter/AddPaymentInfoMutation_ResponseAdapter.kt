/*
 * Converts the add-payment-info mutation's JSON response to and from AddPaymentInfoMutation's
 * nested model classes, with one adapter object per level. Data holds the single
 * addPaymentInformation entry, which nests a required Settings and an optional PaymentInformation.
 * Each fromJson expects the caller to have already begun the JSON object (obj() does this for
 * nested levels). It gathers known keys into nullable locals, then builds the model, where !!
 * turns a missing required key into a NullPointerException. Each toJson writes keys in a fixed
 * order inside an object the caller has begun.
 */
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
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AddPaymentInfoMutation_ResponseAdapter {
  public object Data : Adapter<AddPaymentInfoMutation.Data> {
    /**
     * Each position in this list is the index that selectName returns and that a when branch in
     * fromJson matches, so inserting or reordering a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addPaymentInformation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPaymentInfoMutation.Data {
      var _addPaymentInformation: AddPaymentInfoMutation.AddPaymentInformation? = null
      while(true) {
        // selectName matches the next key against RESPONSE_NAMES and yields its index; any result
        // without a branch ends the loop. Keys may arrive in any order, and a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it begins and ends the inner JSON object around
          // AddPaymentInformation.fromJson.
          0 -> _addPaymentInformation = AddPaymentInformation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If addPaymentInformation never appeared, its local is still null and !! throws
      // NullPointerException rather than building a partial Data.
      return AddPaymentInfoMutation.Data(
        addPaymentInformation = _addPaymentInformation!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddPaymentInfoMutation.Data
    ) {
      // Only the field name is written here; the enclosing object was begun by the caller, and
      // obj() writes the braces of the nested one.
      writer.name("addPaymentInformation")
      AddPaymentInformation.obj().toJson(writer, customScalarAdapters, value.addPaymentInformation)
    }
  }

  public object AddPaymentInformation : Adapter<AddPaymentInfoMutation.AddPaymentInformation> {
    /**
     * Nineteen names, indexed 0 to 18, each matching one branch in fromJson; for example "vibes"
     * is 14 and "settings" is 17.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "photo", "bio", "displayName",
        "birthdate", "videoCount", "followerCount", "followedCount", "isVerified", "viewCount",
        "isMonetized", "balance", "redeemableBalance", "vibes", "onboardingStep",
        "backgroundGradient", "settings", "paymentInformation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPaymentInfoMutation.AddPaymentInformation {
      // Every local starts null so the constructor call can tell which keys were never seen;
      // fields passed without !! (photo, bio, displayName, birthdate, vibes, onboardingStep,
      // paymentInformation) may stay null, the rest must have been read.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, balance and redeemableBalance are read with AnyAdapter and stored as untyped Any
          // values rather than a specific Kotlin type.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // photo is read through whatever adapter customScalarAdapters holds for the URL scalar;
          // nullable() turns a JSON null into null without calling that adapter.
          2 -> _photo = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _birthdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _videoCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _followedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _viewCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isMonetized = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _balance = AnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> _redeemableBalance = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but no nullable() wraps the elements, so each element
          // goes straight to Vibe_ResponseAdapter.
          14 -> _vibes = Vibe_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _onboardingStep = OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike onboardingStep on the line above, backgroundGradient has no nullable() wrapper,
          // so a JSON null here is passed straight to BackgroundGradient_ResponseAdapter.
          16 -> _backgroundGradient = BackgroundGradient_ResponseAdapter.fromJson(reader, customScalarAdapters)
          17 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          // nullable() checks for a JSON null first; otherwise obj() begins the nested object for
          // PaymentInformation.fromJson.
          18 -> _paymentInformation = PaymentInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required key, such as viewCount, leaves its local null, and the matching !!
      // throws here, so an incomplete response produces no object.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddPaymentInfoMutation.AddPaymentInformation
    ) {
      // Keys are written in RESPONSE_NAMES order; fromJson matches by name, so it does not depend
      // on this order.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("photo")
      // The URL adapter is looked up from customScalarAdapters here too, so writing uses the same
      // registered mapping as reading.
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
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("viewCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("isMonetized")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMonetized)
      writer.name("balance")
      AnyAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("redeemableBalance")
      AnyAdapter.toJson(writer, customScalarAdapters, value.redeemableBalance)
      writer.name("vibes")
      Vibe_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.vibes)
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
      writer.name("backgroundGradient")
      // backgroundGradient is passed to its adapter without the nullable() wrapper used for
      // onboardingStep, matching fromJson, which treats backgroundGradient as required.
      BackgroundGradient_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.backgroundGradient)
      // settings is always written as a nested object, while paymentInformation below may be
      // written as a JSON null.
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
      writer.name("paymentInformation")
      PaymentInformation.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentInformation)
    }
  }

  public object Settings : Adapter<AddPaymentInfoMutation.Settings> {
    /**
     * Indices 0 to 5 match the six branches in fromJson; only notifyToken is read as nullable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNotify", "notifyVideoComments",
        "notifyFollows", "notifyLikes", "notifyMessages", "notifyToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPaymentInfoMutation.Settings {
      var _hasNotify: Boolean? = null
      var _notifyVideoComments: Boolean? = null
      var _notifyFollows: Boolean? = null
      var _notifyLikes: Boolean? = null
      var _notifyMessages: Boolean? = null
      var _notifyToken: String? = null
      while(true) {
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
      // Each of the five Boolean flags is required: if any one is missing from the response, its
      // !! throws.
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddPaymentInfoMutation.Settings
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
      // notifyToken may be null, and NullableStringAdapter writes a JSON null in that case.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }

  public object PaymentInformation : Adapter<AddPaymentInfoMutation.PaymentInformation> {
    /**
     * email and phoneNumber are untyped values read with AnyAdapter, while firstName and lastName
     * use StringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createdAt", "firstName", "lastName", "email",
        "phoneNumber", "paymentMethod")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPaymentInfoMutation.PaymentInformation {
      var _createdAt: Any? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: Any? = null
      var _phoneNumber: Any? = null
      var _paymentMethod: PaymentMethod? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumber = AnyAdapter.fromJson(reader, customScalarAdapters)
          // paymentMethod has no nullable() wrapper, and the !! below makes it required.
          5 -> _paymentMethod = PaymentMethod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every PaymentInformation field is required, so one missing key fails the whole object;
      // whether paymentInformation itself may be null is decided by the nullable() wrapper in
      // AddPaymentInformation.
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddPaymentInfoMutation.PaymentInformation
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
      // paymentMethod is written through the same enum adapter that fromJson reads it with.
      PaymentMethod_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
    }
  }
}

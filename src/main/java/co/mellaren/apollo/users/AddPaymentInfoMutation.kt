package co.mellaren.apollo.users

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.Vibe
import co.mellaren.apollo.users.adapter.AddPaymentInfoMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.AddPaymentInfoMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.AddPaymentInfoMutationSelections

import h0.c.a.d.d
import h0.c.a.d.e0_2
import h0.c.a.d.h0_2
import h0.c.a.d.r
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * All five values are non-null to match the required (!) variables declared in OPERATION_DOCUMENT;
 * email and phoneNumber are typed Any because the document declares them as the custom scalars
 * Email and PhoneNumber.
 */
data class AddPaymentInfoMutation(val firstName: String, val lastName: String, val paymentMethod: PaymentMethod, val email: Any, val phoneNumber: Any) : e0_2<AddPaymentInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): h0.c.a.d.a<Data> = AddPaymentInfoMutation_ResponseAdapter.Data.d()

  override fun rootField(): h0.c.a.d.l {
    val type: h0_2 = Mutation.type
    val root: List<r> = AddPaymentInfoMutationSelections.root
    return h0.c.a.d.l("data", type, null, emptyList(), emptyList(), root)
  }

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    // The variables adapter writes this instance's fields; customScalarAdapters is passed through
    // because two of them are custom scalars.
    AddPaymentInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(val addPaymentInformation: AddPaymentInformation) : e0_2.a

  /**
   * The fields here, in Settings and in PaymentInformation mirror the selection set in
   * OPERATION_DOCUMENT, so changing one requires changing the other.
   */
  data class AddPaymentInformation(val id: Any, val username: String, val photo: String?,
      val bio: String?, val displayName: String?, val birthdate: Any?, val videoCount: Int,
      val followerCount: Int, val followedCount: Int, val isVerified: Boolean, val viewCount: Int,
      val isMonetized: Boolean, val balance: Any, val redeemableBalance: Any, val vibes:
      List<Vibe>?, val onboardingStep: OnboardingStep?, val backgroundGradient:
      BackgroundGradient, val settings: Settings, val paymentInformation: PaymentInformation?)

  data class Settings(val hasNotify: Boolean, val notifyVideoComments: Boolean, val notifyFollows:
      Boolean, val notifyLikes: Boolean, val notifyMessages: Boolean, val notifyToken: String?)

  data class PaymentInformation(val createdAt: Any, val firstName: String, val lastName: String,
      val email: Any, val phoneNumber: Any, val paymentMethod: PaymentMethod)

  companion object {
    const val OPERATION_ID: String =
        "73536fa5000b02ce1396813abcf48a564efdcd2d5a481cb80a2b150940343a70"

    /**
     * Editing this text changes the selections, so the selection and adapter classes must be kept
     * in step with it.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddPaymentInfo(\$firstName: String!, \$lastName: String!, \$paymentMethod: PaymentMethod!, \$email: Email!, \$phoneNumber: PhoneNumber!) { addPaymentInformation(firstName: \$firstName, lastName: \$lastName, paymentMethod: \$paymentMethod, email: \$email, phoneNumber: \$phoneNumber) { id username photo bio displayName birthdate videoCount followerCount followedCount isVerified viewCount isMonetized balance redeemableBalance vibes onboardingStep backgroundGradient settings { hasNotify notifyVideoComments notifyFollows notifyLikes notifyMessages notifyToken } paymentInformation { createdAt firstName lastName email phoneNumber paymentMethod } } }"

    const val OPERATION_NAME: String = "AddPaymentInfo"
  }
}

/*
 * Describes one GraphQL mutation that sends a name, a payment method, an email and a phone number,
 * and reads back the updated user. The constructor values are the operation's variables:
 * serializeVariables hands this instance to the variables adapter, which writes them as JSON. The
 * reply is parsed into Data by the response adapter that adapter() returns, and Data's nested
 * classes follow the selection set in OPERATION_DOCUMENT. rootField gives those same selections as
 * a compiled field, so the document, the selections and the classes must change together.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.Vibe
import co.mellaren.apollo.users.adapter.AddPaymentInfoMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.AddPaymentInfoMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.AddPaymentInfoMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * email and phoneNumber are typed Any because the document declares them with the custom scalars
 * Email and PhoneNumber, not String.
 */
data class AddPaymentInfoMutation(val firstName: String, val lastName: String, val paymentMethod: PaymentMethod, val email: Any, val phoneNumber: Any) : com.apollographql.apollo3.api.Mutation<AddPaymentInfoMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AddPaymentInfoMutation_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema's Mutation root, so
   * AddPaymentInfoMutationSelections.root describes the mutation's top-level selections.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = Mutation.type
    val root: List<CompiledSelection> = AddPaymentInfoMutationSelections.root
    return CompiledField.Builder("data", type).selections(root).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddPaymentInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(val addPaymentInformation: AddPaymentInformation) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Each property matches one name in the addPaymentInformation selection set, in the same order;
   * settings and paymentInformation hold the two nested selections.
   */
  data class AddPaymentInformation(val id: Any, val username: String, val photo: String?,
      val bio: String?, val displayName: String?, val birthdate: Any?, val videoCount: Int,
      val followerCount: Int, val followedCount: Int, val isVerified: Boolean, val viewCount: Int,
      val isMonetized: Boolean, val balance: Any, val redeemableBalance: Any, val vibes:
      List<Vibe>?, val onboardingStep: OnboardingStep?, val backgroundGradient:
      BackgroundGradient, val settings: Settings, val paymentInformation: PaymentInformation?)

  data class Settings(val hasNotify: Boolean, val notifyVideoComments: Boolean, val notifyFollows:
      Boolean, val notifyLikes: Boolean, val notifyMessages: Boolean, val notifyToken: String?)

  /**
   * Holds the same five values the mutation takes as variables, plus createdAt, as selected under
   * paymentInformation.
   */
  data class PaymentInformation(val createdAt: Any, val firstName: String, val lastName: String,
      val email: Any, val phoneNumber: Any, val paymentMethod: PaymentMethod)

  companion object {
    const val OPERATION_ID: String =
        "73536fa5000b02ce1396813abcf48a564efdcd2d5a481cb80a2b150940343a70"

    /**
     * The \$ escapes stop Kotlin from reading the GraphQL variable names as string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddPaymentInfo(\$firstName: String!, \$lastName: String!, \$paymentMethod: PaymentMethod!, \$email: Email!, \$phoneNumber: PhoneNumber!) { addPaymentInformation(firstName: \$firstName, lastName: \$lastName, paymentMethod: \$paymentMethod, email: \$email, phoneNumber: \$phoneNumber) { id username photo bio displayName birthdate videoCount followerCount followedCount isVerified viewCount isMonetized balance redeemableBalance vibes onboardingStep backgroundGradient settings { hasNotify notifyVideoComments notifyFollows notifyLikes notifyMessages notifyToken } paymentInformation { createdAt firstName lastName email phoneNumber paymentMethod } } }"

    const val OPERATION_NAME: String = "AddPaymentInfo"
  }
}

/*
 * Describes, as a tree of compiled fields, everything the addPaymentInformation mutation selects:
 * the user it returns, that user's settings, and the user's optional payment information. Each
 * field carries its schema type, with notNull() marking non-null results. Composite fields point
 * to the nested list that holds their own subfields. root is the only public value; it binds the
 * mutation's five arguments to variables and attaches the user selections.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Email
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.LocalDate
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.PaymentInformation
import co.mellaren.apollo.type.PaymentMethod
import co.mellaren.apollo.type.PhoneNumber
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserSettings
import co.mellaren.apollo.type.Vibe

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object AddPaymentInfoMutationSelections {
  /**
   * Object properties initialize from top to bottom, so each nested list must be declared above
   * the list that uses it. notifyToken is the only settings field without notNull(), so it alone
   * may come back null.
   */
  private val settingsSelections = listOf<CompiledSelection>(
    CompiledField.Builder("hasNotify", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notifyVideoComments", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notifyFollows", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notifyLikes", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notifyMessages", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notifyToken", GraphQLString.type).build()
  )

  /**
   * These subfields are read only when the nullable paymentInformation field on the user is
   * non-null.
   */
  private val paymentInformationSelections = listOf<CompiledSelection>(
    CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
    CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", Email.type.notNull()).build(),
    CompiledField.Builder("phoneNumber", PhoneNumber.type.notNull()).build(),
    CompiledField.Builder("paymentMethod", PaymentMethod.type.notNull()).build()
  )

  /**
   * vibes is a nullable list of non-null Vibe values. Long is written with its package so that the
   * schema's own Long type is used rather than kotlin.Long. Only settings and paymentInformation
   * carry subselections.
   */
  private val userSelections = listOf<CompiledSelection>(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("username", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photo", URL.type).build(),
    CompiledField.Builder("bio", GraphQLString.type).build(),
    CompiledField.Builder("displayName", GraphQLString.type).build(),
    CompiledField.Builder("birthdate", LocalDate.type).build(),
    CompiledField.Builder("videoCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("followerCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("followedCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("isVerified", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("viewCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("isMonetized", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("balance", co.mellaren.apollo.type.Long.type.notNull()).build(),
    CompiledField.Builder("redeemableBalance", co.mellaren.apollo.type.Long.type.notNull()).build(),
    CompiledField.Builder("vibes", Vibe.type.notNull().list()).build(),
    CompiledField.Builder("onboardingStep", OnboardingStep.type).build(),
    CompiledField.Builder("backgroundGradient", BackgroundGradient.type.notNull()).build(),
    CompiledField.Builder("settings", UserSettings.type.notNull()).selections(settingsSelections).build(),
    CompiledField.Builder("paymentInformation", PaymentInformation.type).selections(paymentInformationSelections).build()
  )

  /**
   * Each CompiledArgument maps an argument of addPaymentInformation to the operation variable of
   * the same name, so the values come from each request rather than being stored here. The User
   * result is non-null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addPaymentInformation", User.type.notNull()).arguments(listOf(
          CompiledArgument("email", CompiledVariable("email")),
          CompiledArgument("firstName", CompiledVariable("firstName")),
          CompiledArgument("lastName", CompiledVariable("lastName")),
          CompiledArgument("paymentMethod", CompiledVariable("paymentMethod")),
          CompiledArgument("phoneNumber", CompiledVariable("phoneNumber"))
        )).selections(userSelections).build()
  )
}

/*
 * Holds one transfer record read through the TransferStub GraphQL fragment, where the shared
 * __typename tells which concrete transfer kind came back. Each as-property models the fields
 * selected for one kind. Nested wrappers such as User, Creator and the subscribers reach the
 * shared UserStub or DisplayableVideo fragment data through a Fragments holder. The types only
 * carry data.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.PaymentMethod
import com.apollographql.apollo3.api.Executable

/**
 * Implements Executable.Data so Apollo can use it as fragment data; callers check which
 * as-property is non-null, or read __typename, to pick the kind.
 */
data class TransferStub(
  val __typename: String,
  val asAppStoreTransfer: AsAppStoreTransfer?,
  val asPlayStoreTransfer: AsPlayStoreTransfer?,
  val asUserTransfer: AsUserTransfer?,
  val asGiveawayTransfer: AsGiveawayTransfer?,
  val asSubscriptionPerkTransfer: AsSubscriptionPerkTransfer?,
  val asAppStoreSubscriptionTransfer: AsAppStoreSubscriptionTransfer?,
  val asStripeSubscriptionTransfer: AsStripeSubscriptionTransfer?,
  val asCashOutTransfer: AsCashOutTransfer?
) : Executable.Data {
  data class AsAppStoreTransfer(
    val __typename: String,
    val amount: Any,
    val createdAt: Any,
    val id: Any
  )

  data class AsPlayStoreTransfer(
    val __typename: String,
    val amount: Any,
    val createdAt: Any,
    val id: Any
  )

  /**
   * User, reference and purpose are all nullable, so a user transfer may come without a
   * counterparty, a linked item or a stated purpose.
   */
  data class AsUserTransfer(
    val __typename: String,
    val amount: Any,
    val createdAt: Any,
    val id: Any,
    val user: User?,
    val reference: Reference?,
    val purpose: String?
  )

  data class AsGiveawayTransfer(
    val __typename: String,
    val id: Any,
    val amount: Any,
    val createdAt: Any,
    val expireAt: Any?,
    val giveawayId: Any
  )

  data class AsSubscriptionPerkTransfer(
    val __typename: String,
    val id: Any,
    val amount: Any,
    val createdAt: Any,
    val creator: Creator
  )

  data class AsAppStoreSubscriptionTransfer(
    val __typename: String,
    val id: Any,
    val amount: Any,
    val createdAt: Any,
    val subscriber: Subscriber
  )

  data class AsStripeSubscriptionTransfer(
    val __typename: String,
    val id: Any,
    val amount: Any,
    val createdAt: Any,
    val subscriber: Subscriber1
  )

  data class AsCashOutTransfer(
    val __typename: String,
    val amount: Any,
    val createdAt: Any,
    val email: Any,
    val firstName: String,
    val id: Any,
    val lastName: String,
    val paymentMethod: PaymentMethod,
    val phoneNumber: Any
  )

  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * Reference is itself polymorphic; asVideo is only one of its possible kinds and is nullable, so
   * other references carry just __typename.
   */
  data class Reference(
    val __typename: String,
    val asVideo: AsVideo?
  )

  data class AsVideo(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }

  data class Creator(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Subscriber(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  /**
   * Subscriber1 has the same shape as Subscriber but stays a separate type, one for the Stripe
   * subscription transfer and one for the App Store subscription transfer.
   */
  data class Subscriber1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }
}

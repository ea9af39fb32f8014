/*
 * Describes one GraphQL mutation for the Apollo Kotlin client. It holds the three purchase
 * arguments and supplies the operation text, name and id. Writing the variables and parsing the
 * response are handed to generated adapters. The response's data object is read into the nested
 * classes, which mirror the selection set: one result holding a transfer and a user.
 */
package co.mellaren.apollo.drops

import co.mellaren.apollo.drops.adapter.ValidatePlayStoreIAPMutation_ResponseAdapter
import co.mellaren.apollo.drops.adapter.ValidatePlayStoreIAPMutation_VariablesAdapter
import co.mellaren.apollo.drops.selections.ValidatePlayStoreIAPMutationSelections
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that validates a Play Store in-app purchase and returns the resulting transfer
 * together with the user's updated balances.
 * - [Data]: maps the data in the server's response to class instances
 * - [ValidatePlayStoreIAPMutationSelections]: describes which parts of the response body are mapped
 */
data class ValidatePlayStoreIAPMutation(val orderId: String, val productId: String, val purchaseToken: String) : com.apollographql.apollo3.api.Mutation<ValidatePlayStoreIAPMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's orderId, productId and purchaseToken. They must line up with the
        // $-variables declared in OPERATION_DOCUMENT, so renaming a property also means changing
        // the document and the adapter.
        ValidatePlayStoreIAPMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads a whole JSON object. The object's shape must
     * match the selections in the document.
     */
    override fun adapter(): Adapter<Data> = ValidatePlayStoreIAPMutation_ResponseAdapter.Data.obj()

    /**
     * The root field is typed as the schema's Mutation and carries the generated selections that
     * describe the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(ValidatePlayStoreIAPMutationSelections.root).build()

    companion object {
        // id() returns this fixed constant, so editing OPERATION_DOCUMENT does not change it.
        const val OPERATION_ID: String = "7a7ec5a8efe795fed4455891fadc14c27d84a617fbf1942af64591c86f4d283e"

        const val OPERATION_NAME: String = "ValidatePlayStoreIAP"

        // The fragment definitions follow the operation because TransferStub spreads UserStub and
        // DisplayableVideo. Removing any of them leaves an undefined fragment reference. Dollar
        // signs are escaped so that Kotlin does not treat them as string templates.
        const val OPERATION_DOCUMENT: String = "mutation ValidatePlayStoreIAP(\$orderId: String!, \$productId: String!, \$purchaseToken: String!) { validatePlayStoreIAP(orderId: \$orderId, productId: \$productId, purchaseToken: \$purchaseToken) { transfer { __typename ...TransferStub } user { id balance redeemableBalance } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }  fragment TransferStub on Transfer { __typename ... on AppStoreTransfer { amount createdAt id } ... on PlayStoreTransfer { amount createdAt id } ... on UserTransfer { amount createdAt id user { __typename ...UserStub } reference { __typename ... on Video { __typename ...DisplayableVideo } } purpose } ... on GiveawayTransfer { id amount createdAt expireAt giveawayId } ... on SubscriptionPerkTransfer { id amount createdAt creator { __typename ...UserStub } } ... on AppStoreSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on StripeSubscriptionTransfer { id amount createdAt subscriber { __typename ...UserStub } } ... on CashOutTransfer { amount createdAt email firstName id lastName paymentMethod phoneNumber } }"
    }

    data class Data(val validatePlayStoreIAP: ValidatePlayStoreIAP) : com.apollographql.apollo3.api.Mutation.Data

    data class ValidatePlayStoreIAP(val transfer: Transfer, val user: User)

    /**
     * __typename tells which concrete transfer type the server returned. The TransferStub fields
     * are nested under Fragments.
     */
    data class Transfer(val __typename: String, val fragments: Fragments) {
        data class Fragments(val transferStub: TransferStub)
    }

    /**
     * All three fields are typed Any, so callers must cast them to the type the response adapter
     * produced.
     */
    data class User(val id: Any, val balance: Any, val redeemableBalance: Any)
}

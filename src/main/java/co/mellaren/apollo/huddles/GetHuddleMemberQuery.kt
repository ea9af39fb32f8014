/*
 * Defines a GraphQL query that fetches one huddle member, given a creator id and a user id.
 * Variables are written to JSON by the variables adapter, and the response is parsed into Data by
 * the response adapter. rootField supplies the compiled selection tree rooted at the schema's
 * Query type. The member's fields are reached through the HuddleMember fragment.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.fragment.HuddleMember
import co.mellaren.apollo.huddles.adapter.GetHuddleMemberQuery_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.GetHuddleMemberQuery_VariablesAdapter
import co.mellaren.apollo.huddles.selections.GetHuddleMemberQuerySelections
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both ids are typed Any while the document declares them as UUID!, so their JSON form is decided
 * by the variables adapter and the custom scalar adapters.
 */
data class GetHuddleMemberQuery(
  val creatorId: Any,
  val userId: Any
) : com.apollographql.apollo3.api.Query<GetHuddleMemberQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetHuddleMemberQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Wraps the response adapter as a non-buffered object adapter
  override fun adapter(): Adapter<Data> = GetHuddleMemberQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(GetHuddleMemberQuerySelections.root).build()

  /**
   * getHuddleMember is nullable because the document does not mark that field as non-null.
   */
  data class Data(
    val getHuddleMember: GetHuddleMember?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The member's fields are read through fragments.huddleMember rather than held directly on this
   * class.
   */
  data class GetHuddleMember(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val huddleMember: HuddleMember
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "d226bfe754e853be29677dc0539f997e1340f9c2a12b8457c94ad8147186b110"

    /**
     * UserStub is sent along with HuddleMember because the HuddleMember fragment spreads it into
     * member.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetHuddleMember(\$creatorId: UUID!, \$userId: UUID!) { getHuddleMember(creatorId: \$creatorId, userId: \$userId) { __typename ...HuddleMember } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleMember on HuddleMember { id isVip isSubscriber isCoCreator member { __typename ...UserStub } }"

    /**
     * This must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetHuddleMember"
  }
}

/*
 * Defines a GraphQL query for a cursor-paged list of huddles, along with the nested data classes
 * its reply is parsed into. The Apollo runtime calls serializeVariables to write the four paging
 * arguments as JSON, then decodes the reply through adapter() into Data. Data holds a GetMyHuddles
 * with page info and optional edges. rootField describes that same field tree from the Query type
 * down. PageInfo and Node expose their fields through Fragments wrappers, not as flat properties.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.users.adapter.GetMyHuddlesQuery_ResponseAdapter
import co.mellaren.apollo.users.adapter.GetMyHuddlesQuery_VariablesAdapter
import co.mellaren.apollo.users.selections.GetMyHuddlesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import co.mellaren.apollo.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each argument defaults to Optional.Absent, which stays distinct from Optional.Present(null), so
 * an omitted argument and an explicit null are not the same request.
 */
data class GetMyHuddlesQuery(
  val before: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetMyHuddlesQuery.Data> {
  /**
   * Returns a fixed constant rather than deriving an id from the document text at run time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetMyHuddlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated object adapter so that Data is read as one whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetMyHuddlesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query, and its child selections must
   * match the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.mellaren.apollo.type.Query.type
  )
  .selections(selections = GetMyHuddlesQuerySelections.root)
  .build()

  data class Data(
    val getMyHuddles: GetMyHuddles
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * pageInfo is non-null, while edges may be null, so a null edges list and an empty one are
   * distinct results.
   */
  data class GetMyHuddles(
    val pageInfo: PageInfo,
    val edges: List<Edge>?
  )

  data class PageInfo(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the FullPageInfo fragment: start and end cursors plus the hasNextPage and
     * hasPreviousPage flags.
     */
    data class Fragments(
      val fullPageInfo: FullPageInfo
    )
  }

  /**
   * Both cursor and node may be null, and the edges list may be null too (its entries may not), so
   * callers must check each level.
   */
  data class Edge(
    val cursor: String?,
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the HuddleInfo fragment, which covers both channels, the creator as a UserStub,
     * membership flags and member counts.
     */
    data class Fragments(
      val huddleInfo: HuddleInfo
    )
  }

  companion object {
    /**
     * The raw GraphQL document
     */
    const val OPERATION_DOCUMENT: String =
        "query GetMyHuddles(\$before: String, \$after: String, \$first: Int, \$last: Int) { getMyHuddles(before: \$before, after: \$after, first: \$first, last: \$last) { pageInfo { __typename ...FullPageInfo } edges { cursor node { __typename ...HuddleInfo } } } }  fragment FullPageInfo on PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"

    /**
     * The GraphQL document identifier
     */
    const val OPERATION_ID: String =
        "6171daa519b7394d4a3fea33b8be590a025b0e1ecafe26f37a37a8f99efd93da"

    /**
     * The GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetMyHuddles"
  }
}

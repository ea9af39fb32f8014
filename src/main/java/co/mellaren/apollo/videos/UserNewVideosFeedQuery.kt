/*
 * Defines a GraphQL query that fetches the new-video feed of one creator, using the Apollo Kotlin
 * runtime. An instance holds the query variables, and serializeVariables hands them to the
 * generated variables adapter. adapter() turns the JSON response into the nested Data,
 * UserNewVideosFeed, Edge and Node classes. The companion constants supply the id, document and
 * name that the interface methods return.
 */
package co.mellaren.apollo.videos

import co.mellaren.apollo.fragment.DisplayableVideo
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.videos.adapter.UserNewVideosFeedQuery_ResponseAdapter
import co.mellaren.apollo.videos.adapter.UserNewVideosFeedQuery_VariablesAdapter
import co.mellaren.apollo.videos.selections.UserNewVideosFeedQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * creatorId is typed Any and is sent as the document's UUID! variable. replay defaults to
 * Optional.Absent, so the variable is left out entirely rather than sent as null.
 */
data class UserNewVideosFeedQuery(
  val creatorId: Any,
  val replay: Optional<Boolean?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<UserNewVideosFeedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    UserNewVideosFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UserNewVideosFeedQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" on the Query type. Its selections are kept in a separate object
   * that must match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    // name, type, alias, condition, arguments, selections
    return CompiledField.Builder("data", Query.type).selections(UserNewVideosFeedQuerySelections.root).build()
  }

  data class Data(
    val userNewVideosFeed: UserNewVideosFeed?
  ) : com.apollographql.apollo3.api.Query.Data
  data class UserNewVideosFeed(
    val edges: List<Edge>?
  )
  data class Edge(
    val node: Node?
  )
  /**
   * Each node keeps its __typename next to the parsed DisplayableVideo fragment, which is declared
   * on the Video type.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val displayableVideo: DisplayableVideo
    )
  }
  companion object {
    const val OPERATION_ID: String =
        "ddf037776348e05bf93c49fd0fc22eb71cf679b6c12a227e59956a397e346c3b"

    /**
     * The UserStub fragment is listed here because DisplayableVideo spreads it for both creator
     * and mentions.
     */
    const val OPERATION_DOCUMENT: String =
        "query UserNewVideosFeed(\$creatorId: UUID!, \$replay: Boolean) { userNewVideosFeed(creatorId: \$creatorId, replay: \$replay) { edges { node { __typename ...DisplayableVideo } } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment DisplayableVideo on Video { id createdAt feedSource placeholderUrl downloadUrl url description isLiked likeCount viewCount creator { __typename ...UserStub } mentions { __typename ...UserStub } isForSubscribersOnly }"

    const val OPERATION_NAME: String = "UserNewVideosFeed"
  }
}

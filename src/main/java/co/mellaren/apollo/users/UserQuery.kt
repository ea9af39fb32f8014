/*
 * Defines a GraphQL query that fetches one user by an optional UUID variable, returning counts,
 * relationship flags, subscription pricing and a huddle read through the HuddleInfo fragment. The
 * query class answers name, document and id from its companion constants. Variables are written by
 * UserQuery_VariablesAdapter, and responses are parsed by UserQuery_ResponseAdapter into the
 * nested Data, User, Subscription and Huddle classes.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.fragment.HuddleInfo
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Query
import co.mellaren.apollo.users.adapter.UserQuery_ResponseAdapter
import co.mellaren.apollo.users.adapter.UserQuery_VariablesAdapter
import co.mellaren.apollo.users.selections.UserQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent lets a caller leave the variable out entirely, which is different from sending
 * Optional.Present(null) as an explicit null.
 */
data class UserQuery(val userId: Optional<Any?> = Optional.Absent) : com.apollographql.apollo3.api.Query<UserQuery.Data> {
   override fun name(): String = OPERATION_NAME

   override fun document(): String = OPERATION_DOCUMENT

   override fun id(): String = OPERATION_ID

   /**
    * Passes this whole instance, so the adapter reads userId from it.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) :
      Unit {  UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

   /**
    * obj() wraps the Data adapter so that it reads the enclosing JSON object.
    */
   override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

   // Root "data" field of the Query type: no alias, no conditions, no arguments
   override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(UserQuerySelections.root).build()

   companion object {
      const val OPERATION_ID: String = "b0ffd456fd3379ba79c13e60ac9a409b29ad8ac3d74b87c73454e2b471c959a0"

      const val OPERATION_NAME: String = "User"

      // Both fragment definitions must stay in this text: HuddleInfo is spread under huddle, and
      // UserStub is spread inside HuddleInfo's creator. ${'$'} yields a literal dollar sign, so
      // the Kotlin string does not treat $userId as a template.
      const val OPERATION_DOCUMENT: String = "query User(${'$'}userId: UUID) { user(id: ${'$'}userId) { id username photo bio displayName videoCount followerCount followedCount isFollowed isFollower isBlocked isVerified isSubscribed backgroundGradient newVideoCount subscription { description id stripePriceId amount priceAmount } huddle { __typename ...HuddleInfo } } }  fragment UserStub on User { id username displayName photo isFollowed isBlocked isSubscriber isSubscribed newVideoCount subscription { description id stripePriceId amount priceAmount } }  fragment HuddleInfo on Huddle { channelGA { id channelType toggleSettings { notifyChannelSetting } } channelVIP { id channelType toggleSettings { notifyChannelSetting } } createdAt creator { __typename ...UserStub } isMember isVipMember isCoCreator name photo shareURL gaCount subscriberVipCount vipCount }"
   }

   data class Data(val user: User) : com.apollographql.apollo3.api.Query.Data

   /**
    * Nullable properties match fields the selection allows to be null, and the rest are non-null.
    */
   data class User(
      val id: Any,
      val username: String,
      val photo: String?,
      val bio: String?,
      val displayName: String?,
      val videoCount: Int,
      val followerCount: Int,
      val followedCount: Int,
      val isFollowed: Boolean,
      val isFollower: Boolean,
      val isBlocked: Boolean,
      val isVerified: Boolean,
      val isSubscribed: Boolean,
      val backgroundGradient: BackgroundGradient,
      val newVideoCount: Int,
      val subscription: Subscription?,
      val huddle: Huddle?
   )

   data class Subscription(
      val description: String,
      val id: Any,
      val stripePriceId: String?,
      val amount: Int,
      val priceAmount: Int
   )

   /**
    * Huddle fields are reached through fragments.huddleInfo, while __typename sits beside them
    * because the selection requests it alongside the spread.
    */
   data class Huddle(
      val __typename: String,
      val fragments: Fragments
   ) {
      data class Fragments(
         val huddleInfo: HuddleInfo
      )
   }
}

/*
 * Defines one GraphQL mutation that unfollows the user given by userId. The reply carries that
 * user's id, follow flag and three counts. Apollo's runtime sends the request under the id,
 * document and name returned here and writes userId through serializeVariables. It then reads the
 * reply through adapter() into Data, whose unfollowUser field holds the result.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.UnfollowUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UnfollowUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UnfollowUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnfollowUserMutation(val userId: Any) : com.apollographql.apollo3.api.Mutation<UnfollowUserMutation.Data> {

    companion object {
        /**
         * id(), document() and name() return copies of these literals rather than the constants,
         * so any edit here must be repeated in those methods.
         */
        const val OPERATION_ID = "18313a4963e9503dd693be05a908d5dbacaf203b1eafb555262e79846e3ec45a"
        const val OPERATION_DOCUMENT = "mutation UnfollowUser(\$userId: UUID!) { unfollowUser(userId: \$userId) { id isFollowed videoCount followerCount followedCount } }"
        const val OPERATION_NAME = "UnfollowUser"
    }

    override fun id(): String {
        return "18313a4963e9503dd693be05a908d5dbacaf203b1eafb555262e79846e3ec45a"
    }

    override fun document(): String {
        return "mutation UnfollowUser(\$userId: UUID!) { unfollowUser(userId: \$userId) { id isFollowed videoCount followerCount followedCount } }"
    }

    override fun name(): String {
        return "UnfollowUser"
    }

    override fun adapter(): Adapter<Data> {
        // the last argument is the default-argument mask
        return UnfollowUserMutation_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // The root is the "data" field, typed as the schema's Mutation, and its selections mirror
        // the fields listed in the document.
        return CompiledField.Builder("data", Mutation.type).selections(UnfollowUserMutationSelections.root).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UnfollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val unfollowUser: UnfollowUser) : com.apollographql.apollo3.api.Mutation.Data
    /**
     * The field types follow the document's selection set: all five are non-null, and id is typed
     * as Any.
     */
    data class UnfollowUser(val id: Any, val isFollowed: Boolean, val videoCount: Int, val followerCount: Int, val followedCount: Int)
}

package co.mellaren.apollo.users

import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.UnfollowUserMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UnfollowUserMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UnfollowUserMutationSelections
import h0.c.a.d.a
import h0.c.a.d.e0_2
import h0.c.a.d.l
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Carries the single non-null $userId variable of OPERATION_DOCUMENT. As a data class, two
 * instances with equal userId compare equal.
 */
data class UnfollowUserMutation(val userId: Any) : e0_2<UnfollowUserMutation.Data> {

    companion object {
        const val OPERATION_ID = "18313a4963e9503dd693be05a908d5dbacaf203b1eafb555262e79846e3ec45a"
        const val OPERATION_DOCUMENT = "mutation UnfollowUser(\$userId: UUID!) { unfollowUser(userId: \$userId) { id isFollowed videoCount followerCount followedCount } }"
        const val OPERATION_NAME = "UnfollowUser"
    }

    /**
     * The literal must stay identical to OPERATION_ID. document() and name() likewise repeat their
     * constants, so editing one copy without the other leaves them disagreeing.
     */
    override fun id(): String {
        return "18313a4963e9503dd693be05a908d5dbacaf203b1eafb555262e79846e3ec45a"
    }

    override fun document(): String {
        return "mutation UnfollowUser(\$userId: UUID!) { unfollowUser(userId: \$userId) { id isFollowed videoCount followerCount followedCount } }"
    }

    override fun name(): String {
        return "UnfollowUser"
    }

    override fun adapter(): a<Data> {
        // the last argument is the default-argument mask
        return h0.c.a.d.b.d(UnfollowUserMutation_ResponseAdapter.Data, false, 1)
    }

    override fun rootField(): l {
        return l("data", Mutation.type, null, emptyList(), emptyList(), UnfollowUserMutationSelections.root)
    }

    override fun serializeVariables(writer: e, customScalarAdapters: u) {
        UnfollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val unfollowUser: UnfollowUser) : e0_2.a
    /**
     * All five selected fields are non-null here. Changing a type or nullability must follow the
     * selection set in OPERATION_DOCUMENT.
     */
    data class UnfollowUser(val id: Any, val isFollowed: Boolean, val videoCount: Int, val followerCount: Int, val followedCount: Int)
}

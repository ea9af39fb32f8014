package co.mellaren.apollo.users

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.UpdateProfileMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UpdateProfileMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UpdateProfileMutationSelections
import h0.c.a.d.a
import h0.c.a.d.e0_2
import h0.c.a.d.j0_2
import h0.c.a.d.l
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Every variable defaults to j0_2.a.a, and the document declares none of them with "!". So a
 * caller may supply any subset, including none.
 */
data class UpdateProfileMutation(
    val username: j0_2<String> = j0_2.a.a,
    val bio: j0_2<String> = j0_2.a.a,
    val photo: j0_2<String> = j0_2.a.a,
    val displayName: j0_2<String> = j0_2.a.a,
    val backgroundGradient: j0_2<BackgroundGradient> = j0_2.a.a
) : e0_2<UpdateProfileMutation.Data> {

    companion object {
        const val OPERATION_ID = "39b199a8d34b1e8db4b5e7cbe43a34c09496ce23252c8cfe2f8bb83e5a941383"
        const val OPERATION_DOCUMENT = "mutation UpdateProfile(\$username: String, \$bio: String, \$photo: String, \$displayName: String, \$backgroundGradient: BackgroundGradient) { updateProfile(username: \$username, bio: \$bio, photo: \$photo, displayName: \$displayName, backgroundGradient: \$backgroundGradient) { id username bio photo displayName backgroundGradient } }"
        const val OPERATION_NAME = "UpdateProfile"
    }

    /**
     * Must stay identical to OPERATION_ID. document() and name() also repeat their constants, so
     * all copies change together.
     */
    override fun id(): String {
        return "39b199a8d34b1e8db4b5e7cbe43a34c09496ce23252c8cfe2f8bb83e5a941383"
    }

    override fun document(): String {
        return "mutation UpdateProfile(\$username: String, \$bio: String, \$photo: String, \$displayName: String, \$backgroundGradient: BackgroundGradient) { updateProfile(username: \$username, bio: \$bio, photo: \$photo, displayName: \$displayName, backgroundGradient: \$backgroundGradient) { id username bio photo displayName backgroundGradient } }"
    }

    override fun name(): String {
        return "UpdateProfile"
    }

    override fun adapter(): a<Data> {
        // the last argument is the default-argument mask
        return h0.c.a.d.b.d(UpdateProfileMutation_ResponseAdapter.Data, false, 1)
    }

    override fun rootField(): l {
        return l("data", Mutation.type, null, emptyList(), emptyList(), UpdateProfileMutationSelections.root)
    }

    override fun serializeVariables(writer: e, customScalarAdapters: u) {
        UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val updateProfile: UpdateProfile) : e0_2.a
    /**
     * bio, photo and displayName are nullable, while id, username and backgroundGradient are not.
     * This nullability must match the types the server returns for these selected fields.
     */
    data class UpdateProfile(val id: Any, val username: String, val bio: String?, val photo: String?, val displayName: String?, val backgroundGradient: BackgroundGradient)
}

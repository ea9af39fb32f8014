/*
 * Defines a GraphQL mutation that updates up to five profile fields and returns the profile with
 * the values the server holds after the call. Apollo sends the document under the name and id
 * given here and writes whichever variables are set through serializeVariables. It parses the
 * reply through adapter() into Data.updateProfile.
 */
package co.mellaren.apollo.users

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.users.adapter.UpdateProfileMutation_ResponseAdapter
import co.mellaren.apollo.users.adapter.UpdateProfileMutation_VariablesAdapter
import co.mellaren.apollo.users.selections.UpdateProfileMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, and the document declares none of them with "!". So a
 * caller may supply any subset, including none.
 */
data class UpdateProfileMutation(
    val username: Optional<String?> = Optional.Absent,
    val bio: Optional<String?> = Optional.Absent,
    val photo: Optional<String?> = Optional.Absent,
    val displayName: Optional<String?> = Optional.Absent,
    val backgroundGradient: Optional<BackgroundGradient?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<UpdateProfileMutation.Data> {

    companion object {
        /**
         * id(), document() and name() return copies of these literals rather than the constants,
         * so any edit here must be repeated in those methods.
         */
        const val OPERATION_ID = "39b199a8d34b1e8db4b5e7cbe43a34c09496ce23252c8cfe2f8bb83e5a941383"
        const val OPERATION_DOCUMENT = "mutation UpdateProfile(\$username: String, \$bio: String, \$photo: String, \$displayName: String, \$backgroundGradient: BackgroundGradient) { updateProfile(username: \$username, bio: \$bio, photo: \$photo, displayName: \$displayName, backgroundGradient: \$backgroundGradient) { id username bio photo displayName backgroundGradient } }"
        const val OPERATION_NAME = "UpdateProfile"
    }

    override fun id(): String {
        return "39b199a8d34b1e8db4b5e7cbe43a34c09496ce23252c8cfe2f8bb83e5a941383"
    }

    override fun document(): String {
        return "mutation UpdateProfile(\$username: String, \$bio: String, \$photo: String, \$displayName: String, \$backgroundGradient: BackgroundGradient) { updateProfile(username: \$username, bio: \$bio, photo: \$photo, displayName: \$displayName, backgroundGradient: \$backgroundGradient) { id username bio photo displayName backgroundGradient } }"
    }

    override fun name(): String {
        return "UpdateProfile"
    }

    /**
     * The parsed shape matches the selection set at the end of the document field for field, so
     * adding a field to one means adding it to the other.
     */
    override fun adapter(): Adapter<Data> {
        // the last argument is the default-argument mask
        return UpdateProfileMutation_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // The root is the "data" field, typed as the schema's Mutation, and its selections come
        // from the generated selection set for this operation.
        return CompiledField.Builder("data", Mutation.type).selections(UpdateProfileMutationSelections.root).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole instance is passed to the variables adapter, which reads all five Optional
        // properties. Because each is Optional of a nullable type, a caller can pass
        // Optional.Present(null), which is a different value from Absent.
        UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(val updateProfile: UpdateProfile) : com.apollographql.apollo3.api.Mutation.Data
    /**
     * Only username and backgroundGradient are non-null in the result, even though both are
     * nullable variables in the document. The other three may come back null, and id is typed as
     * Any.
     */
    data class UpdateProfile(val id: Any, val username: String, val bio: String?, val photo: String?, val displayName: String?, val backgroundGradient: BackgroundGradient)
}

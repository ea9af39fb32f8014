/*
 * Sends the user's setting flags and a string value to the server in a single mutation, reporting
 * only success or the error.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UpdateSettingsMutation
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import app.apollo.awaitResult

class UpdateUserSettingsInteractor(private val apolloService: ApolloService) {

    /**
     * The flags default to null, but they are still wrapped in Present below, so an omitted flag
     * is sent as an explicit null rather than left absent. The value parameter has no default, so
     * every caller must pass it.
     */
    suspend fun update(
        setting1: Boolean? = null,
        setting2: Boolean? = null,
        setting3: Boolean? = null,
        setting4: Boolean? = null,
        setting5: Boolean? = null,
        value: String?
    ): ResultWrapper<Unit> {
        // The arguments are positional, and setting5 goes second, after setting1, so reordering
        // either list silently swaps settings.
        val response = apolloService.client.mutation(
            UpdateSettingsMutation(
                Optional.Present(setting1),
                Optional.Present(setting5),
                Optional.Present(setting2),
                Optional.Present(setting3),
                Optional.Present(setting4),
                Optional.Present(value)
            )
        ).awaitResult()

        if (response is ResultWrapper.Error) return response
        return ResultWrapper.Success(Unit)
    }
}

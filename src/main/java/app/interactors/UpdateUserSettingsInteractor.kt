package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UpdateSettingsMutation
import co.mellaren.core.models.ResultWrapper

class UpdateUserSettingsInteractor(private val apolloService: ApolloService) {

    /**
     * Each setting defaults to null, so callers name only the settings they pass. The value is
     * always required.
     */
    suspend fun update(
        setting1: Boolean? = null,
        setting2: Boolean? = null,
        setting3: Boolean? = null,
        setting4: Boolean? = null,
        setting5: Boolean? = null,
        value: String
    ): ResultWrapper<Unit> {
        val response = apolloService.client.a(
            UpdateSettingsMutation(
                h0.c.a.d.j0_2.b(setting1),
                h0.c.a.d.j0_2.b(setting5),
                h0.c.a.d.j0_2.b(setting2),
                h0.c.a.d.j0_2.b(setting3),
                h0.c.a.d.j0_2.b(setting4),
                h0.c.a.d.j0_2.b(value)
            )
        ).awaitResult()

        if (response is ResultWrapper.Error) return response
        return ResultWrapper.Success(Unit)
    }
}

/*
 * Sends the onboarding birthdate mutation and collapses success to Unit, passing any Error through
 * unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.onboarding.AddBirthdateWhileOnboardingMutation
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class AddBirthdateInteractor(
    private val apolloService: ApolloService
) {

    suspend fun addBirthdate(birthdate: ZonedDateTime): ResultWrapper<Unit> {
        // The date is formatted in the value's own zone with no conversion, so
        // 1990-03-05T23:30+02:00 is sent as 1990-03-05.
        return when (val result = apolloService.client.mutation(AddBirthdateWhileOnboardingMutation(
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .format(birthdate)
        )).toResultWrapper()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }

}

/*
 * Sends a mutation that sets a huddle's name and photo, then turns the server's response into the
 * app's Huddle model.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.EditHuddleMetadataMutation
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asHuddle
import com.apollographql.apollo3.api.Optional
import app.apollo.await

class EditHuddleMetadataInteractor(private val apolloService: ApolloService) {

    suspend fun edit(
        name: String,
        photo: String
    ): ResultWrapper<Huddle> {
        // Both arguments are always wrapped as Optional.Present, so every call sends both fields.
        // An Error from await is passed back unchanged. A Success is unwrapped through the
        // huddleInfo fragment under editHuddleName and converted with asHuddle.
        return when (val r = apolloService.client.mutation(
            EditHuddleMetadataMutation(
                name = Optional.Present(name),
                photo = Optional.Present(photo)
            )
        ).await()) {
            is ResultWrapper.Success -> ResultWrapper.Success(r.data.editHuddleName.fragments.huddleInfo.asHuddle())
            is ResultWrapper.Error -> r
        }
    }

}

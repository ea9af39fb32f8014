package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.EditHuddleMetadataMutation
import co.mellaren.core.models.Huddle
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asHuddle
import h0.c.a.d.j0_2.b

class EditHuddleMetadataInteractor(private val apolloService: ApolloService) {

    suspend fun edit(
        name: String,
        photo: String
    ): ResultWrapper<Huddle> {
        // The response field is editHuddleName, but it carries the full huddleInfo fragment. That
        // fragment is converted so callers get the updated Huddle.
        return when (val r = apolloService.client.b(
            EditHuddleMetadataMutation(
                name = b(name),
                photo = b(photo)
            )
        ).await()) {
            is ResultWrapper.Success -> ResultWrapper.Success(r.data.editHuddleName.fragments.huddleInfo.asHuddle())
            is ResultWrapper.Error -> r
        }
    }

}

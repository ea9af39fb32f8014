package app.onboarding.follow

import androidx.paging.PagingData

import co.mellaren.app.onboarding.follow.OnboardingFollowViewModel

import com.squareup.moshi.Types

import java.lang.reflect.ParameterizedType

/**
 * Loads the initial list of users offered for onboarding-follow.
 *
 * The set of user IDs comes from the "onboarding_featured_creator_ids" Remote Config
 * value (JSON-encoded list of strings). If it parses to nothing, an empty list is used.
 * The fetched users are mapped to follow rows and pushed into
 * [OnboardingFollowViewModel.pagedUsers].
 */
internal class FetchInitialData(private val viewModel: OnboardingFollowViewModel) {
    suspend fun run() {
        val userSource = viewModel.mutationSource
        val config = viewModel.firebaseConfig
        // Get the creator ids from the remote config
        val creatorIdsJson = config.remoteConfig.getString("onboarding_featured_creator_ids").ifEmpty { "[]" }
        // Moshi needs the full List<String> type at runtime, because a Kotlin type argument is
        // erased and the element adapter would be unknown.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
        // A JSON null value falls back to an empty list, so getAll is then called with no ids.
        // Malformed JSON makes fromJson throw instead.
        val creatorIds = config.json.adapter<List<String>>(type).fromJson(creatorIdsJson)?.toMutableList()
            ?: emptyList()

        // Get the creator data from the id list
        val fetchCreatorResponse = userSource.getAll(userIds = creatorIds)
        viewModel.handleSuccess(fetchCreatorResponse) { users ->
            // Map creator data to follow items and push them to the live data
            val followItems = users.map { user ->
                viewModel.toFollowItem(user = user)
            }
            // The list is stored before paging, so the !! on the next line cannot fail.
            // PagingData.from wraps the whole list as one static page.
            viewModel.users = followItems
            viewModel.pagedUsers.value = PagingData.from(viewModel.users!!)
        }
    }
}

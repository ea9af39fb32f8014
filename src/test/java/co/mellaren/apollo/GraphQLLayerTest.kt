/*
 * Runs the GraphQL service layer under Robolectric against TestBackend. setUp builds the service
 * and gives it its own prefs file. Each test then signs in through AuthInteractor, as the login
 * screen does, and drives an interactor, a paging source or a raw subscription. The service holds
 * only one token pair, so the last signIn decides which user the later calls act as.
 */
package co.mellaren.apollo

import android.content.Context
import androidx.paging.PagingSource
import app.interactors.AuthInteractor
import app.interactors.FollowUserInteractor
import app.interactors.GetMyUserProfileInteractor
import app.paging.FollowersPagingSource
import co.mellaren.apollo.activities.MyActivitySubscription
import co.mellaren.apollo.type.IdentityProvider
import co.mellaren.core.models.ResultWrapper
import com.fingerprintjs.android.fpjs_pro.Configuration
import com.google.firebase.FirebaseApp
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory
import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GraphQLLayerTest {
    private lateinit var service: ApolloService
    private lateinit var context: Context

    @Before
    fun setUp() {
        // This only reads TestBackend.server, but the read happens before the service exists, so
        // whatever that first access does is done before any request is made.
        TestBackend.server
        context = RuntimeEnvironment.getApplication()
        // What FirebaseInitProvider does on a device before the app starts (Robolectric starts no providers).
        FirebaseApp.initializeApp(context)
        service = ApolloServiceImpl.createInstance(FingerprintJSFactory(context).createInstance(Configuration("")))
        // Each test starts with no tokens in the service, whatever an earlier test left behind.
        service.clearTokens()
        service.prefs = context.getSharedPreferences("apollo-test", Context.MODE_PRIVATE)
    }

    /** Signs in as the login screen does: authenticate, then hand the tokens to the service. */
    private fun signIn(providerToken: String): AuthenticateMutation.Tokens = runBlocking {
        // The cast to Success throws if authentication fails, so a failed sign-in stops the test
        // at this line.
        val tokens = (AuthInteractor(service).auth(IdentityProvider.GOOGLE, providerToken, "device") as ResultWrapper.Success).data
        // Instant.parse needs ISO-8601 text, so the expiry's string form must come in that format.
        service.setTokens(tokens.accessToken, Instant.parse(tokens.accessTokenExpiresAt.toString()), tokens.refreshToken)
        tokens
    }

    @Test
    fun authenticateStoresTokensAndAnExpiredTokenIsRefreshed() = runBlocking {
        val tokens = signIn("google-auth")
        assertEquals(tokens.refreshToken, service.prefs!!.getString("refresh_token", null))

        // An expired access token: the next request refreshes the pair first.
        service.setTokens(tokens.accessToken, Instant.EPOCH, tokens.refreshToken)
        // A Success carrying the signed-in user's id shows that the query ran after the refresh.
        val me = GetMyUserProfileInteractor(service).getMyProfile()
        assertEquals(TestBackend.user("google-auth").id, (me as ResultWrapper.Success).data.id)
        assertNotEquals(tokens.refreshToken, service.prefs!!.getString("refresh_token", null))
    }

    @Test
    fun withoutTokensAQueryIsRefused() = runBlocking {
        // setUp cleared the tokens and this test signs nobody in, so the profile query must end in
        // an Error.
        assertTrue(GetMyUserProfileInteractor(service).getMyProfile() is ResultWrapper.Error)
    }

    @Test
    fun followMutationIsStoredAndPagedAsFollower() = runBlocking {
        signIn("google-star")
        val star = TestBackend.user("google-star")
        // The second sign-in replaces the star's token pair, so the follow below is made by the
        // fan.
        signIn("google-fan")
        assertTrue(FollowUserInteractor(service).follow(star.id) is ResultWrapper.Success)
        assertTrue(star.id in TestBackend.user("google-fan").followed)

        // A Refresh with a null key loads the first page, with a load size of 20 and placeholders
        // off.
        val page = FollowersPagingSource(service, 20, star.id)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(TestBackend.user("google-fan").id), page.data.map { it.id })
    }

    @Test
    fun activitySubscriptionDeliversANewFollower() = runBlocking {
        signIn("google-star2")
        // The async block only runs once runBlocking's coroutine suspends. first() ends the flow
        // after one event, and withTimeout fails the test if no event arrives within 15 seconds.
        val activity = async {
            withTimeout(15_000) { service.client.subscription(MyActivitySubscription()).toFlow().first() }
        }
        // The pause lets the subscription reach the backend before the follow that should trigger
        // it.
        delay(1_000)
        signIn("google-fan2")
        FollowUserInteractor(service).follow(TestBackend.user("google-star2").id)
        assertEquals("NewFollowerActivity", activity.await().data!!.activity.__typename)
    }
}

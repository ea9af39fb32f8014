/*
 * Drives the logged-in shell of the app under Robolectric against the in-process TestBackend. Each
 * test seeds users, follows, videos or remote config, launches the app with a signed-up user's
 * token, and then waits for a nested navigation destination, a shown view or a change in backend
 * state. The helpers walk the view tree, reach into the backend store and server through
 * reflection, and call the backend's HTTP API the way another user's app would. Lookups go through
 * await, and their blocks return null or false while the wanted state has not arrived.
 */
package co.mellaren.app.loggedIn

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.discovery.model.DiscoveryItem
import app.discovery.tabs.DiscoveryAdapter
import app.firebase.UserSession
import backend.Store
import co.mellaren.R
import co.mellaren.app.MainActivity
import co.mellaren.app.video_feed.model.VideoFeedType
import com.google.gson.Gson
import java.time.Duration
import java.time.Instant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * This is a getter, so each use reads TestBackend.activity again rather than holding on to one
     * activity instance.
     */
    private val activity get() = TestBackend.activity

    /**
     * Reads the nested nav host inside the logged-in screen, not the top-level one. The result is
     * null while that controller has no current destination.
     */
    private fun childDestination() =
        Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id

    /**
     * Gives null for a view that is missing or inflated but not shown, so await keeps trying until
     * it is on screen.
     */
    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Walks the tree lazily in pre-order: the root first, then each child's subtree in child
     * order. This lets first and any stop at the earliest match.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        // Recurses once per ViewGroup level. A plain View yields only itself.
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** Fixture: calls the backend store's own [method] (what its API calls run). */
    private fun store(method: String, vararg args: Any): Any? =
        Store::class.java.declaredMethods.first { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(TestBackend.store, *args)

    /** Fixture: [follower] follows [followed] in the backend (the store's own follow, which records the activity). */
    private fun follow(follower: Store.User, followed: Store.User) = store("follow", follower, followed.id)

    /**
     * getDeclaredField sees only fields declared on the object's own runtime class. A field
     * inherited from a superclass throws NoSuchFieldException here.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** Fixture: a video of [creator] in the backend, made as SubmitVideo makes it. */
    private fun video(creator: Store.User, description: String) = store("submitVideo", creator, description, "http://127.0.0.1:9/clip.mp4")

    /** Another user's app calling the backend over HTTP (as its own session does). */
    private fun api(providerToken: String, query: String): String {
        // Authenticates as a GOOGLE provider user through the store and takes the access token
        // from the nested "tokens" map. A response of any other shape fails on the casts.
        val tokens = (store("authenticate", "GOOGLE", providerToken) as Map<*, *>)["tokens"] as Map<*, *>
        // Posts a JSON body of the form {"query": ...} to the server's API URL, carrying the
        // user's bearer token.
        val request = Request.Builder().url(TestBackend.server.apiUrl()).header("Authorization", "Bearer ${tokens["accessToken"]}")
            .post(Gson().toJson(mapOf("query" to query)).toRequestBody("application/json".toMediaType())).build()
        // The call is synchronous and blocks the test thread. use closes the response, and the raw
        // body is returned without checking the status code.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Whether the app's websocket holds an "activity" subscription of [user] at the backend. */
    private fun subscribed(user: Store.User) = (TestBackend.server.field("sessions") as List<*>).any { session ->
        (session!!.field("subs") as Map<*, *>).values.any { it!!.field("field") == "activity" && (it.field("user") as Store.User).id == user.id }
    }

    /** The shown text view under [rootId] whose text is [text]. */
    private fun text(rootId: Int, text: String): TextView = await {
        // Matches the exact full text, not a substring. The result is null while the root is
        // absent or no shown TextView matches.
        activity.findViewById<View>(rootId)?.let { root -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView? }
    }

    /** The list row holding [view]. */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    /** The end of a pull-down gesture: the layout calls its refresh listener. */
    private fun pullToRefresh(id: Int) {
        (view(id).field("mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Each tab is found by the same id as the destination it opens, so clicking it and waiting on
     * childDestination checks that the tab and the destination agree.
     */
    @Test
    fun bottomTabsSwitchScreensInTheChildNavHost() {
        // signUp returns the token that launch signs in with. The first nested destination
        // expected after launch is navigationHome.
        TestBackend.launch(TestBackend.signUp("google-shell-tabs"))
        await { childDestination() == R.id.navigationHome }
        view(R.id.discoveryFragment).performClick()
        await { childDestination() == R.id.discoveryFragment }
        view(R.id.myActivitiesFragment).performClick()
        await { childDestination() == R.id.myActivitiesFragment }
    }

    @Test
    fun aNewFollowerShowsAsUnseenActivity() {
        // The follow is written to the store before launch, so the unseen activity comes from the
        // first load, not from a live event.
        TestBackend.signUp("google-shell-fan")
        TestBackend.signUp("google-shell-star").let { token ->
            follow(TestBackend.user("google-shell-fan"), TestBackend.user("google-shell-star"))
            TestBackend.launch(token)
        }
        await { childDestination() == R.id.navigationHome }
        // The test passes on this wait alone: view only returns once the badge is shown.
        view(R.id.missionControlMyCommunityUnseenActivitiesBadge)
    }

    @Test
    fun searchFindsAUserByTypedName() {
        TestBackend.signUp("google-shell-finder")
        // The typed query "zephyr" is a prefix of the chosen username, so the search works on
        // partial input.
        TestBackend.signUp("google-shell-findme", username = "zephyr_findme")
        TestBackend.launch(TestBackend.signUp("google-shell-seeker"))
        await { childDestination() == R.id.navigationHome }
        // Navigates with the action directly instead of tapping a search entry point.
        Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(R.id.action_mission_control_to_search)
        val search = view(R.id.discoverySearchView)
        (views(search).first { it is EditText } as EditText).setText("zephyr")
        // Matches with contains, so a row whose text includes more than the username still counts.
        await {
            activity.findViewById<View>(R.id.discoverySearchPageList)?.let { list ->
                views(list).any { it is TextView && it.isShown && it.text.toString().contains("zephyr_findme") }
            }
        }
    }

    @Test
    fun aUserLinkInTheLaunchIntentOpensThatProfile() {
        TestBackend.signUp("google-shell-linked")
        val linked = TestBackend.user("google-shell-linked")
        val token = TestBackend.signUp("google-shell-opener")
        // The launcher starts MainActivity with the link as its intent data.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // onActivityPreCreated runs before onCreate, so MainActivity reads the link as its
            // intent data. An intent that already has data is left as it is.
            override fun onActivityPreCreated(a: Activity, b: Bundle?) {
                if (a is MainActivity && a.intent?.data == null) a.intent = Intent(Intent.ACTION_VIEW, Uri.parse("mellaren://users/${linked.id}"))
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        TestBackend.launch(token)
        await { childDestination() == R.id.profileFragment }
        // The profile destination must receive the linked user's id as its "userId" argument.
        assertEquals(linked.id, Navigation.findNavController(activity, R.id.loggedInNavHost).currentBackStackEntry?.arguments?.getString("userId"))
    }

    @Test
    fun aFollowWhileTheAppIsOpenAddsToTheUnseenCount() {
        TestBackend.signUp("google-shell-earlyfan")
        TestBackend.signUp("google-shell-livefan")
        val token = TestBackend.signUp("google-shell-livestar")
        val star = TestBackend.user("google-shell-livestar")
        // This pre-launch follow makes the first unseen count 1.
        follow(TestBackend.user("google-shell-earlyfan"), star)
        TestBackend.launch(token)
        // The badge shows once the unseen count (1) has come in: a live event before that would be overwritten by it.
        view(R.id.missionControlMyCommunityUnseenActivitiesBadge)
        // Waits until the server holds the app's activity subscription, so the pushed event has
        // somewhere to go.
        await { subscribed(star) }
        // Through the API, as the fan's app follows: the backend pushes events after API calls (a store write is never pushed).
        api("google-shell-livefan", """mutation { followUser(userId: "${star.id}") { id } }""")
        // The count is the earlier follow (1) plus the live one (1), which gives 2.
        await { UserSession.instance!!.countState.value == 2 }
    }

    @Test
    fun theGiveawaySheetShowsAndClaims() {
        val token = TestBackend.signUp("google-shell-gift")
        // Remote config carries a JSON list with a single giveaway. Its headerTitle must appear as
        // the sheet title.
        TestBackend.launch(token, config = mapOf("giveaways_config" to
            """[{"id":"6f0c6b1e-0000-4000-8000-000000000001","headerTitle":"A welcome gift","text":"Drops to start with"}]"""))
        await { childDestination() == R.id.navigationHome }
        // Advances the main looper clock by two seconds so work the app posts with a delay up to
        // that long gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("A welcome gift", sheet.findViewById<TextView>(R.id.giveawayTitle)!!.text.toString())
        assertEquals("100", sheet.findViewById<TextView>(R.id.giveawayAmount)!!.text.toString())
        // The balance is already 100 while the sheet is showing, before "got it" is pressed, so
        // the claim happens as the sheet appears.
        assertEquals(100L, TestBackend.user("google-shell-gift").balance)
        sheet.findViewById<View>(R.id.giveawayGotItButton)!!.performClick()
        // Pressing "got it" must dismiss the sheet.
        await { !sheet.isShowing }
    }

    @Test
    fun aUserLinkInTheClipboardOpensThatProfileOnFirstOpen() {
        TestBackend.signUp("google-shell-copied")
        val copied = TestBackend.user("google-shell-copied")
        val token = TestBackend.signUp("google-shell-paster")
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("link", "mellaren://users/${copied.id}"))
        TestBackend.launch(token)
        await { childDestination() == R.id.profileFragment }
        assertEquals(copied.id, Navigation.findNavController(activity, R.id.loggedInNavHost).currentBackStackEntry?.arguments?.getString("userId"))
    }

    @Test
    fun missionControlCardsFillRefreshAndFollowBack() {
        listOf("google-shell-mcfan", "google-shell-mcfan2", "google-shell-mccreator").forEach { TestBackend.signUp(it) }
        val token = TestBackend.signUp("google-shell-mcstar")
        val star = TestBackend.user("google-shell-mcstar")
        val fan = TestBackend.user("google-shell-mcfan")
        // The balance is set directly on the store user, so the stats label must show "250" after
        // loading.
        star.balance = 250
        follow(fan, star)
        // The star follows a creator who then posts a video, so that creator fills the My creators
        // card.
        follow(star, TestBackend.user("google-shell-mccreator"))
        video(TestBackend.user("google-shell-mccreator"), "A new clip")
        TestBackend.launch(token)
        await { childDestination() == R.id.navigationHome }
        text(R.id.missionControlStatsBalanceLabel, "250")
        // Creator rows show the bare username, while community rows show it with a leading "@".
        text(R.id.missionControlMyCreatorsList, "google_shell_mccreator")
        text(R.id.missionControlMyCommunityList, "@google_shell_mcfan")
        // This follow is a store write after launch. Such writes are not pushed, so only the pull
        // to refresh brings mcfan2 into the list.
        follow(TestBackend.user("google-shell-mcfan2"), star)
        pullToRefresh(R.id.missionControlRefreshLayout)
        text(R.id.missionControlMyCommunityList, "@google_shell_mcfan2")
        // Tapping the first fan's row follows that fan back, which is seen in the star's followed
        // set.
        row(text(R.id.missionControlMyCommunityList, "@google_shell_mcfan")).performClick()
        await { fan.id in star.followed }
    }

    @Test
    fun myCreatorsCardListsEachCreatorOnceAndSeeMorePlaysTheirVideos() {
        listOf("google-shell-first", "google-shell-second").forEach { TestBackend.signUp(it) }
        val token = TestBackend.signUp("google-shell-watcher")
        val (first, second) = listOf("google-shell-first", "google-shell-second").map(TestBackend::user)
        listOf(first, second).forEach { follow(TestBackend.user("google-shell-watcher"), it) }
        // Three videos, by first, second, first, are dated 60, 59 and 58 seconds ago (i = 0, 1,
        // 2). The most recent one belongs to first.
        listOf(first, second, first).forEachIndexed { i, creator -> (video(creator, "clip") as Store.Video).createdAt = Instant.now().minusSeconds(60L - i) }
        TestBackend.launch(token)
        // The first creator, who has the most recent video, is awaited on the card.
        text(R.id.missionControlMyCreatorsList, "google_shell_first")
        assertEquals(3, (view(R.id.missionControlMyCreatorsList) as RecyclerView).adapter!!.itemCount) // "add new" and one row per creator
        view(R.id.missionControlMyCreatorsSeeMoreBtn).performClick()
        await { childDestination() == R.id.videoFeedFragment }
        // See more opens the feed on the first creator.
        await { (view(R.id.videoFeedPageCreatorName) as TextView).text.toString() == "@google_shell_first" }
        await { (view(R.id.pager) as ViewPager2).adapter!!.itemCount == 4 } // their three new videos, then the feed's end
    }

    @Test
    fun myActivitiesListsRowsOnlyAndFollowsBack() {
        TestBackend.signUp("google-shell-newfan")
        val token = TestBackend.signUp("google-shell-host")
        val host = TestBackend.user("google-shell-host")
        val fan = TestBackend.user("google-shell-newfan")
        follow(fan, host)
        // The claim is written to the store before launch, together with the follow.
        store("claimGiveaway", host) // an activity with no row of its own
        TestBackend.launch(token)
        view(R.id.myActivitiesFragment).performClick()
        val fanRow = row(text(R.id.my_activities_recycler_view, "@google_shell_newfan"))
        // Only the follow produces a row, so the adapter holds exactly 1 item.
        assertEquals(1, (view(R.id.my_activities_recycler_view) as RecyclerView).adapter!!.itemCount)
        fanRow.performClick()
        await { fan.id in host.followed }
    }

    @Test
    fun discoverySectionsFillAndFollowAUser() {
        TestBackend.signUp("google-shell-rising")
        val rising = TestBackend.user("google-shell-rising")
        val token = TestBackend.signUp("google-shell-explorer")
        // One USER_ID section lists only the rising user, so the single follow icon shown belongs
        // to that row.
        TestBackend.launch(token, config = mapOf("discovery_sections" to
            """[{"type":"USER_ID","id":"rising","title":"Rising creators","items":["${rising.id}"]}]"""))
        view(R.id.discoveryFragment).performClick()
        text(R.id.discoveryList, "Rising creators")
        text(R.id.discoveryList, "google_shell_rising")
        // view returns the first shown view with this id, and here only one creator row exists.
        view(R.id.discoveryCreatorRowFollowImg).performClick()
        await { rising.id in TestBackend.user("google-shell-explorer").followed }
    }

    @Test
    fun aDiscoveryVideoReachedByScrollingOpensTheFeedAtThatVideo() {
        TestBackend.signUp("google-shell-clipper")
        val clipper = TestBackend.user("google-shell-clipper")
        val (first, second) = listOf("First clip", "Second clip").map { (video(clipper, it) as Store.Video).id }
        // Enough sections between the two video sections that the first one's view is reused for the last.
        val users = (1..8).joinToString("") { """{"type":"USER_ID","id":"creators$it","title":"Creators $it","items":["${clipper.id}"]},""" }
        TestBackend.launch(TestBackend.signUp("google-shell-scroller"), config = mapOf("discovery_sections" to
            """[{"type":"VIDEO_ID","id":"trending","title":"Trending","items":["$first","$second"]},$users""" +
                """{"type":"VIDEO_ID","id":"fresh","title":"Fresh","items":["$second"]}]"""))
        view(R.id.discoveryFragment).performClick()
        val list = view(R.id.discoveryList) as RecyclerView
        text(R.id.discoveryList, "Trending")
        // Waits until every video row of every video section has a thumbnail URL, so section
        // content is settled before scrolling.
        await { (list.adapter as DiscoveryAdapter).currentList.filterIsInstance<DiscoveryItem.VideoSectionRow>().all { s -> s.rows.all { it.thumbnailUrl != null } } }
        // Scrolls 50 pixels on each attempt until the shown "Fresh" header appears.
        val fresh = await { list.scrollBy(0, 50); views(list).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Fresh" } }
        // The header's parent holds that section's own horizontal video list.
        val videos = (fresh.parent as View).findViewById<RecyclerView>(R.id.discoveryVideoList)
        // Fresh lists only the second video, so both the adapter and the bound children must
        // number 1.
        await { videos.adapter!!.itemCount == 1 && videos.childCount == 1 }
        videos.getChildAt(0).performClick()
        await { childDestination() == R.id.videoFeedFragment }
        // The feed argument must carry Fresh's single video at position 0, not Trending's list of
        // first and second.
        val feed = Navigation.findNavController(activity, R.id.loggedInNavHost).currentBackStackEntry?.arguments?.get("videoFeedType") as VideoFeedType.StaticFeed
        assertEquals(listOf(second), feed.videoIds)
        assertEquals(0, feed.position3)
    }

    @Test
    fun searchFindsAHashtagOnItsTab() {
        TestBackend.signUp("google-shell-tagger")
        // The description carries the hashtag that a "sunset" query is expected to find.
        video(TestBackend.user("google-shell-tagger"), "Evening light #sunsetglow")
        TestBackend.launch(TestBackend.signUp("google-shell-tagseeker"))
        await { childDestination() == R.id.navigationHome }
        Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(R.id.action_mission_control_to_search)
        (views(view(R.id.discoverySearchView)).first { it is EditText } as EditText).setText("sunset")
        (view(R.id.discoverySearchTabView) as ViewGroup).getChildAt(1).performClick()
        // The query is typed first, then the tab at index 1 is clicked. Results are looked for
        // under the search page's own nav host.
        await {
            activity.findViewById<View>(R.id.discoverySearchPageNavHost)?.let { host ->
                views(host).any { it is TextView && it.isShown && it.text.toString().contains("sunsetglow") }
            }
        }
    }
}

/*
 * Drives the chat and huddle screens under Robolectric as a user would, against TestBackend's
 * in-process server and store. Each test first shapes the store directly: it signs users up by tag
 * and calls Store's chat and huddle operations by reflection through storeCall. It then launches
 * the app signed in as one user, moves through the nested logged-in nav host, and checks both what
 * the screens show and what the store now holds. View lookups walk the window's decor view and
 * count only shown views, and dialogs are found through ShadowDialog. Live updates need the app to
 * be subscribed, then a settle pause, then a manual pushPending call.
 */
package co.mellaren.app.chat

import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import app.norvetro.DropsMotionListener
import backend.BackendServer
import backend.Store
import co.mellaren.R
import co.mellaren.app.view.NorveTroView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * This is read on each use, so it follows the activity of the latest launch.
     */
    private val activity get() = TestBackend.activity
    private val store get() = TestBackend.store

    /** Fixtures the app can't make from these screens: the store's own chat / huddle operations. */
    private fun storeCall(name: String, vararg args: Any): Any? =
        Store::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(store, *args)

    /**
     * Signs google-$tag up and returns its account. Tests also call it for tags that are already
     * signed up, as a way to fetch that account.
     */
    private fun user(tag: String): Store.User {
        TestBackend.signUp("google-$tag")
        return TestBackend.user("google-$tag")
    }

    /**
     * Launches the app signed in with a fresh token for the tag, plus any remote-config values,
     * and waits for the logged-in shell on the root nav host.
     */
    private fun open(tag: String, config: Map<String, Any> = emptyMap()) {
        TestBackend.launch(TestBackend.signUp("google-$tag"), config)
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
    }

    /**
     * This is the nav host nested inside the logged-in shell; the chat and huddle destinations
     * belong to this graph, not to the root one.
     */
    private fun nav() = Navigation.findNavController(activity, R.id.loggedInNavHost)

    /** Opens the chat list as a user does: from the home screen's header. */
    private fun openChats() = view(R.id.missionControlChatsIcon).performClick()

    /**
     * The search is depth-first and the first shown view with the id wins; a hidden match is
     * passed over and the search goes on into the remaining children.
     */
    private fun shown(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * Waits until some shown view with the id exists anywhere under the window.
     */
    private fun view(id: Int): View = await { shown(activity.window.decorView, id) }

    private fun showsText(root: View, text: String): Boolean =
        (root is TextView && root.isShown && root.text.toString().contains(text)) ||
            (root is ViewGroup && (0 until root.childCount).any { showsText(root.getChildAt(it), text) })

    private fun awaitText(text: String) = await { showsText(activity.window.decorView, text) }

    /**
     * createChat is given the first user's account and only the other user's id.
     */
    private fun chatBetween(me: Store.User, other: Store.User) = storeCall("createChat", me, other.id) as Store.Chat

    /** Opens the chat list of [tag]'s user, who has a chat with a message from another user; returns the chat. */
    private fun openChatList(tag: String, message: String): Store.Chat {
        // The chat and its message exist before the app opens, so the first load of the list
        // already holds them.
        val chat = chatBetween(user("$tag-me"), user("$tag-other"))
        storeCall("sendMessage", user("$tag-other"), chat.id, message)
        open("$tag-me")
        openChats()
        // Seeing the message text is what shows that the list has loaded the chat.
        awaitText(message)
        return chat
    }

    @Test
    fun chatListShowsTheUsersChat() {
        // All the checks of this test happen inside openChatList.
        openChatList("chat-list", "hello from the other side")
    }

    @Test
    fun anArchivedChatIsLeftOutOfTheChatList() {
        val gone = user("chat-archived-gone")
        // The chat belongs to chat-archived-me, the same account that openChatList opens below.
        val archived = chatBetween(user("chat-archived-me"), gone)
        storeCall("sendMessage", gone, archived.id, "archived words")
        // The chat is archived for chat-archived-me before the app opens; me() fetches that
        // account without signing it up again.
        storeCall("archiveChat", me("chat-archived"), archived.id, true)
        // A second, unarchived chat gives the list something to show, so the absence check below
        // runs only after the list has loaded.
        openChatList("chat-archived", "kept words")
        assertFalse(showsText(activity.window.decorView, "archived words"))
    }

    private fun openConversation(tag: String, firstMessage: String? = null): Store.Chat {
        val me = user("$tag-me")
        val other = user("$tag-other")
        val chat = chatBetween(me, other)
        // The optional first message is sent by the other user before the app opens.
        firstMessage?.let { storeCall("sendMessage", other, chat.id, it) }
        open("$tag-me")
        openChats()
        await { nav().currentDestination?.id == R.id.chatListFragment }
        // Goes straight to the conversation through the action, with chatId and participantId as
        // arguments, without tapping a row.
        nav().navigate(R.id.action_chat_list_fragment_to_chat_messages_fragment, bundleOf("chatId" to chat.id, "participantId" to other.id))
        // The conversation screen is up once it shows the other participant's @username.
        awaitText("@${other.username}")
        return chat
    }

    private fun send(text: String) {
        val input = view(R.id.chatMessagesInput) as EditText
        input.setText(text)
        // The send goes through the field's editor action, as a keyboard's send key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun sendingAMessageStoresItAndShowsIt() {
        val chat = openConversation("conv-send")
        send("first words")
        // The message must reach the store first and then the screen.
        await { store.chats().first { it.id == chat.id }.messages.any { it.message == "first words" } }
        awaitText("first words")
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val chat = openConversation("conv-empty")
        send("")
        // Nothing signals a send that never happened, so time is allowed to pass before counting:
        // one await pass, half a second of real time, then another pass.
        await(2_000) { true }
        Thread.sleep(500)
        await { true }
        assertEquals(0, store.chats().first { it.id == chat.id }.messages.size)
        // The message list on screen must be empty as well as the store.
        assertEquals(0, (view(R.id.recyclerView) as RecyclerView).adapter!!.itemCount)
    }

    private fun openNewChat(tag: String, vararg fans: Store.User) {
        val me = user("$tag-me")
        // The fans follow me directly in the store, so the new-chat screen lists them.
        fans.forEach { it.followed.add(me.id) }
        open("$tag-me")
        openChats()
        // The chat list's avatar image opens the new-chat screen.
        view(R.id.avatarImage).performClick()
        await { nav().currentDestination?.id == R.id.chatCreateFragment }
        // Each fan's username must be shown before the test goes on.
        fans.forEach { awaitText(it.username) }
    }

    @Test
    fun newChatWithAFollowerIsCreatedAndOpensTheConversation() {
        val fan = user("new-chat-fan")
        openNewChat("new-chat", fan)
        (view(R.id.recyclerView) as RecyclerView).getChildAt(0).performClick()
        await { nav().currentDestination?.id == R.id.chatMessagesFragment }
        // The store must gain a chat that includes the chosen follower.
        await { store.chats().any { it.participants.contains(fan.id) } }
    }

    @Test
    fun newChatSearchTextFiltersTheFollowers() {
        val alpha = user("search-alpha")
        val beta = user("search-beta")
        openNewChat("search", alpha, beta)
        (view(R.id.searchView) as co.mellaren.app.view.SearchView).field.setText("alpha")
        // Each pass advances the main looper's clock by 300 ms so delayed search work can run; the
        // block ends once beta's name is gone.
        await {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            !showsText(activity.window.decorView, beta.username)
        }
        // The filter must still keep alpha on screen.
        awaitText(alpha.username)
    }

    @Test
    fun newChatSearchFiltersAfterTheKeyboardCommitsTheWordItComposed() {
        val alpha = user("commit-alpha")
        val beta = user("commit-beta")
        openNewChat("commit", alpha, beta)
        val field = (view(R.id.searchView) as co.mellaren.app.view.SearchView).field
        // A keyboard composes the word, then commits it: the text changes twice to the same value.
        field.onCreateInputConnection(EditorInfo())!!.run {
            setComposingText("alpha", 1)
            commitText("alpha", 1)
        }
        // As in the plain search test, the looper is advanced on each pass until beta's name
        // disappears.
        await {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            !showsText(activity.window.decorView, beta.username)
        }
        awaitText(alpha.username)
    }

    @Test
    fun huddlesListShowsTheUsersHuddle() {
        val me = user("huddles-list-me")
        // createMyHuddle returns the huddle it makes for this user.
        val huddle = storeCall("createMyHuddle", me) as Store.Huddle
        open("huddles-list-me")
        // The huddles list is opened through an action of the nested graph.
        nav().navigate(R.id.action_huddles)
        awaitText(huddle.name)
    }

    @Test
    fun huddlesListShowsTheUsersOwnHuddleOnceAndTheJoinedOnes() {
        val me = user("huddles-once-me")
        val mine = storeCall("createMyHuddle", me) as Store.Huddle
        val joined = storeCall("createMyHuddle", user("huddles-once-host")) as Store.Huddle
        // joinHuddle is given the host's user id, not a huddle id.
        storeCall("joinHuddle", me, joined.creatorId)
        open("huddles-once-me")
        nav().navigate(R.id.action_huddles)
        awaitText(joined.name)
        awaitText(mine.name)
        // Counts the shown TextViews, across the whole window, whose text equals my huddle's name
        // exactly.
        fun count(v: View): Int = if (v is TextView && v.isShown && v.text.toString() == mine.name) 1
            else if (v is ViewGroup) (0 until v.childCount).sumOf { count(v.getChildAt(it)) } else 0
        // My own huddle must show exactly once, alongside the joined ones.
        assertEquals(1, count(activity.window.decorView))
    }

    @Test
    fun aHuddleCreatedFromTheListOpensAndIsTheListsHeaderOnReturn() {
        val me = user("huddles-back-me")
        // Two other users each create a huddle, and me joins both before the app opens.
        val joined = listOf("huddles-back-host1", "huddles-back-host2").map { host ->
            (storeCall("createMyHuddle", user(host)) as Store.Huddle).also { storeCall("joinHuddle", me, it.creatorId) }
        }
        // Remote config enables creating huddles in the app, so the header's create button makes a
        // huddle in the store.
        open("huddles-back-me", mapOf("create_huddle_in_app_is_enabled" to true))
        nav().navigate(R.id.action_huddles)
        joined.forEach { awaitText(it.name) }
        view(R.id.huddlesHeaderCreateButton).performClick()
        // The new huddle is found in the store by its creator, me.
        val mine = await { store.huddles().firstOrNull { it.creatorId == me.id } }
        await { nav().currentDestination?.id == R.id.huddlesMessagesFragment }
        // Dismisses the dialog the new room shows before pressing back.
        dialogView(R.id.cancel).performClick()
        // Back goes through the dispatcher, as the system back button does.
        activity.onBackPressedDispatcher.onBackPressed()
        await { nav().currentDestination?.id == R.id.huddlesListFragment }
        // Back on the list, the header's name label must show my new huddle's name.
        await { (shown(activity.window.decorView, R.id.huddlesHeaderMyHuddleName) as TextView?)?.text?.toString() == mine.name }
        joined.forEach { awaitText(it.name) }
    }

    @Test
    fun aMessageSentInAHuddleRoomShowsInItsList() {
        val me = user("huddle-room-me")
        val huddle = storeCall("createMyHuddle", me) as Store.Huddle
        open("huddle-room-me")
        nav().navigate(R.id.action_huddles)
        awaitText(huddle.name)
        (view(R.id.list) as RecyclerView).getChildAt(0).performClick()
        await { nav().currentDestination?.id == R.id.huddlesMessagesFragment }
        // The room's input is the Stream chat UI's MessageInputView; the text is set in its field
        // and its send button is pressed.
        val input = view(R.id.huddlesMessagesInputView) as io.getstream.chat.android.ui.message.input.MessageInputView
        input.messageInputField.setText("hello room")
        input.sendButton.performClick()
        // The block yields null until the message list is shown, and after that whether the list
        // contains the sent text.
        await { shown(activity.window.decorView, R.id.huddlesMessagesListView)?.let { showsText(it, "hello room") } }
    }

    // ---- the conversation's menu, mark as seen, live messages, unarchive ----

    /** A view of the newest shown dialog (bottom sheets, alerts) with this id. */
    private fun dialogView(id: Int): View = await {
        // Takes the newest dialog that is showing and holds the id; if none does, the block yields
        // null and await tries again.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById<View>(id)
    }

    /**
     * Presses the positive button of the newest showing AlertDialog.
     */
    private fun confirmAlert() = await {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is AlertDialog } as AlertDialog?
    }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * The more button opens the conversation's options, and then the item with this id is pressed.
     */
    private fun conversationMenu(item: Int) {
        view(R.id.chatMessagesMoreButton).performClick()
        dialogView(item).performClick()
    }

    /**
     * Fetches google-$tag-me, the account that user("$tag-me") made, without signing it up again.
     */
    private fun me(tag: String) = TestBackend.user("google-$tag-me")

    /**
     * first() throws if no chat in the store has the id.
     */
    private fun chat(id: String) = store.chats().first { it.id == id }

    @Test
    fun reportFromTheConversationMenuStoresTheReport() {
        val chat = openConversation("conv-report")
        conversationMenu(R.id.chatOptionsReport)
        ((dialogView(R.id.reportOptionsRadioGroup) as RadioGroup).getChildAt(0) as RadioButton).performClick()
        // The first reason is chosen, then confirmed.
        dialogView(R.id.confirmButton).performClick()
        // The stored report must name this chat as its target and me as the reporter.
        await { store.reports().any { it.targetId == chat.id && it.reporterId == me("conv-report").id } }
    }

    @Test
    fun archiveFromTheConversationMenuArchivesAndCloses() {
        val chat = openConversation("conv-archive")
        conversationMenu(R.id.chatOptionsDelete)
        // The delete item archives the chat: its archivedAt gains my user id, and the app returns
        // to the chat list.
        await { chat(chat.id).archivedAt.containsKey(me("conv-archive").id) }
        await { nav().currentDestination?.id == R.id.chatListFragment }
    }

    @Test
    fun blockFromTheConversationMenuBlocksTheChatAndCloses() {
        val chat = openConversation("conv-block")
        conversationMenu(R.id.chatOptionsBlock)
        // The block dialog needs its own confirm button to be pressed.
        dialogView(R.id.blockButton).performClick()
        // Both the chat's blocked flag and my blocked list must change.
        await { chat(chat.id).blocked && me("conv-block").blocked.isNotEmpty() }
        await { nav().currentDestination?.id == R.id.chatListFragment }
    }

    @Test
    fun openingAConversationMarksItsMessagesAsSeen() {
        val chat = openConversation("conv-seen", firstMessage = "unseen words")
        awaitText("unseen words")
        // Showing the other user's message is enough for the chat's seenAt to record me.
        await { chat(chat.id).seenAt.containsKey(me("conv-seen").id) }
    }

    /**
     * getDeclaredField only looks at the owner's own class, so the field must be declared there
     * and not in a superclass.
     */
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Whether the app of [user] listens to the backend's subscription [name]. */
    private fun subscribed(user: Store.User, name: String) = (field(TestBackend.server, "sessions") as List<*>).any { session ->
        (field(session!!, "subs") as Map<*, *>).values.any { field(it!!, "field") == name && (field(it, "user") as Store.User?)?.id == user.id }
    }

    /** Sends what the backend has to tell its websocket listeners (it does so after each GraphQL request). */
    private fun pushPending() = BackendServer::class.java.getDeclaredMethod("push", List::class.java)
        .apply { isAccessible = true }.invoke(TestBackend.server, storeCall("drainEvents"))

    /** Lets the list's paging source finish its second fetch, after which it watches the cache. */
    private fun settle() = System.currentTimeMillis().let { start -> await { System.currentTimeMillis() > start + 1_500 } }

    @Test
    fun messagesArrivingWhileTheChatListIsOpenShow() {
        val chat = openChatList("chat-live", "first of all")
        val me = user("chat-live-me")
        val other = user("chat-live-other")
        // Pushed events only arrive once the app subscribes to chat for me.
        await { subscribed(me, "chat") }
        // settle waits 1.5 s of real time so that the list is watching the cache before any event
        // comes.
        settle()
        storeCall("sendMessage", other, chat.id, "a second thought")
        // A store call is not a GraphQL request, so nothing reaches the app until pushPending
        // sends the drained events.
        pushPending()
        awaitText("a second thought")
        settle()
        // The newcomer had no chat with me before, so the pushed message brings a chat the list
        // has never shown.
        val newcomer = user("chat-live-newcomer")
        storeCall("sendMessage", newcomer, chatBetween(newcomer, me).id, "hello, new here")
        pushPending()
        awaitText("hello, new here")
    }

    @Test
    fun messagesArrivingOrSentWhileTheConversationIsOpenShow() {
        val earlier = chatBetween(user("conv-live-me"), user("conv-live-other"))
        // Twenty messages are stored in a chat between the same pair before openConversation makes
        // its own chatBetween call.
        repeat(20) { storeCall("sendMessage", user("conv-live-other"), earlier.id, "earlier words $it") }
        val chat = openConversation("conv-live", firstMessage = "first of all")
        awaitText("first of all")
        await { subscribed(me("conv-live"), "chat") }
        settle()
        storeCall("sendMessage", user("conv-live-other"), chat.id, "a second thought")
        pushPending()
        awaitText("a second thought")
        // My own reply, sent from the screen, must show as well.
        send("my reply")
        awaitText("my reply")
    }

    @Test
    fun newChatWithAnArchivedChatsUserUnarchivesIt() {
        val fan = user("unarchive-fan")
        val chat = chatBetween(user("unarchive-me"), fan)
        // The chat is archived for me before the app opens.
        storeCall("archiveChat", me("unarchive"), chat.id, true)
        openNewChat("unarchive", fan)
        (view(R.id.recyclerView) as RecyclerView).getChildAt(0).performClick()
        await { nav().currentDestination?.id == R.id.chatMessagesFragment }
        // Starting a chat with the fan unarchives the old chat, so its archivedAt becomes empty.
        await { chat(chat.id).archivedAt.isEmpty() }
        // No second chat with the fan may be made.
        assertEquals(1, store.chats().count { it.participants.contains(fan.id) })
    }

    // ---- huddle creation by form, the room, settings, members, banned, notifications ----

    @Test
    fun createHuddleRefusedByRemoteConfigOpensTheForm() {
        val me = user("huddles-form-me")
        // Remote config turns in-app creation off and supplies a form URL.
        open("huddles-form-me", mapOf("create_huddle_in_app_is_enabled" to false, "create_huddle_form_url" to "https://forms.example/huddle"))
        nav().navigate(R.id.action_huddles)
        view(R.id.huddlesHeaderCreateButton).performClick()
        // The create button opens that URL with ACTION_VIEW instead of making a huddle.
        val intent = started(Intent.ACTION_VIEW)
        assertEquals("https://forms.example/huddle", intent.dataString)
        assertFalse(store.huddles().any { it.creatorId == me.id })
    }

    private fun started(action: String): Intent = await {
        // Takes started activities one by one until one has the action. generateSequence stops at
        // the first null, so firstOrNull then yields null and await tries again. Intents skipped
        // on the way are consumed.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == action }
    }

    /** The RecyclerView row (its direct child) that shows [text]; shown lists scroll down until it shows. */
    private fun rowWithText(text: String): View = await {
        fun find(v: View): View? = when {
            // This is an exact text match, unlike showsText.
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(activity.window.decorView)
        // Climbs up to the view whose parent is a RecyclerView; if the text sits outside any list,
        // the climb ends in null.
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        // When no row is found, every shown list is scrolled by 300 px and null is returned, so
        // await looks again.
        row ?: null.also { lists(activity.window.decorView).forEach { it.scrollBy(0, 300) } }
    }

    /**
     * A shown RecyclerView is returned as it is; lists nested inside it are not collected.
     */
    private fun lists(v: View): List<RecyclerView> = when {
        v is RecyclerView && v.isShown -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the huddle of [creator] from the huddles list as user [tag]. */
    private fun openRoom(tag: String, creator: Store.User, config: Map<String, Any> = emptyMap()): Store.Huddle {
        // openRoom calls createMyHuddle for the creator itself, also in tests that already made
        // that huddle.
        val huddle = storeCall("createMyHuddle", creator) as Store.Huddle
        open(tag, config)
        nav().navigate(R.id.action_huddles)
        rowWithText(huddle.name).performClick()
        await { nav().currentDestination?.id == R.id.huddlesMessagesFragment }
        return huddle
    }

    @Test
    fun vipPageShowsItsPaywallAndSubscribeOpensCheckout() {
        val creator = user("vip-creator")
        // The plan is created with 499 and the name VIP chat; the paywall below must read $4.99
        // per month.
        storeCall("createPlan", creator, 499, "VIP chat")
        val me = user("vip-fan")
        storeCall("createMyHuddle", creator)
        storeCall("joinHuddle", me, creator.id)
        openRoom("vip-fan", creator)
        (view(R.id.huddlesMessagesHeaderTabLayout) as TabLayout).getTabAt(1)!!.select()
        awaitText("\$4.99 per month")
        val terms = (view(R.id.huddlesMessagesVipLockedTermsLabel) as TextView).text as Spanned
        // Collects the text under each clickable span of the terms label, in span order.
        val links = terms.getSpans(0, terms.length, ClickableSpan::class.java).map { terms.substring(terms.getSpanStart(it), terms.getSpanEnd(it)) }
        assertEquals(listOf("Privacy Policy", "Terms of Service"), links)
        view(R.id.subsSubscribe).performClick()
        val root = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The payment screen belongs to the root graph, not to the nested one.
        await { root.currentDestination?.id == R.id.subsPaymentFragment }
        // The last path segment of sessionUrl is the checkout session id.
        val session = root.currentBackStackEntry!!.arguments!!.getString("sessionUrl")!!.substringAfterLast('/')
        assertEquals(true, storeCall("checkoutOpen", session))
    }

    @Test
    fun dropsSentFromTheChooserReachTheCreator() {
        val creator = user("drops-creator")
        // me starts with a balance of 100 to send from.
        val me = user("drops-fan").apply { balance = 100 }
        storeCall("createMyHuddle", creator)
        storeCall("joinHuddle", me, creator.id)
        // Remote config gives the chooser its amounts of 10 and 50.
        openRoom("drops-fan", creator, mapOf("send_drop_chooser" to "[10,50]"))
        val chooser = view(R.id.chooser) as NorveTroView
        val bar = chooser.binding.norveTroBar
        (0 until bar.childCount).map { bar.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.amount_text)?.text.toString() == "10" }.performClick()
        // Calls the motion listener directly with the end state, as a finished swipe would, so the
        // picked amount is sent.
        DropsMotionListener(chooser).onTransitionCompleted(chooser.binding.motionLayout, R.id.end)
        // The store must hold a transfer of 10 from me to the creator with purpose HUDDLE_GA.
        await { store.transfers().any { it.fromUserId == me.id && it.toUserId == creator.id && it.amount == 10L && it.purpose == "HUDDLE_GA" } }
    }

    @Test
    fun theMembersDrawerShowsOnlyOnce() {
        val creator = user("drawer-creator")
        val me = user("drawer-fan")
        val huddle = storeCall("createMyHuddle", creator) as Store.Huddle
        storeCall("joinHuddle", me, creator.id)
        openRoom("drawer-fan", creator)
        // On the first visit the members drawer shows, and its go button is pressed.
        dialogView(R.id.joinGADrawerGoBtn).performClick()
        // The test leaves the room for the list and then opens the room again.
        nav().navigateUp()
        rowWithText(huddle.name).performClick()
        await { nav().currentDestination?.id == R.id.huddlesMessagesFragment }
        // Waits for the message list so the room is up before checking for the drawer.
        view(R.id.huddlesMessagesListView)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.joinGADrawerGoBtn) != null })
    }

    private fun openSettings(tag: String, creator: Store.User): Store.Huddle {
        val huddle = openRoom(tag, creator)
        view(R.id.settingsButton).performClick()
        await { nav().currentDestination?.id == R.id.huddlesSettingsFragment }
        return huddle
    }

    /**
     * Returns the store's first huddle made by this creator.
     */
    private fun huddleOf(creator: Store.User) = store.huddles().first { it.creatorId == creator.id }

    @Test
    fun renamingTheHuddleSavesTheNewName() {
        val me = user("rename-me")
        openSettings("rename-me", me)
        (view(R.id.huddlesSettingsEditRowEditText) as EditText).setText("Night owls")
        view(R.id.huddlesSettingsSaveButton).performClick()
        // Saving the name returns to the huddles list.
        await { nav().currentDestination?.id == R.id.huddlesListFragment }
        assertEquals("Night owls", huddleOf(me).name)
        // The renamed huddle must show as a list row.
        rowWithText("Night owls")
    }

    @Test
    fun shareLinkSharesTheHuddlesUrl() {
        val me = user("share-me")
        openSettings("share-me", me)
        // Pressing the badge shares the link through a chooser.
        view(R.id.badge).performClick()
        val chooser = started(Intent.ACTION_CHOOSER)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the server's base URL followed by /huddle/ and the creator's id.
        assertEquals(TestBackend.server.baseUrl() + "/huddle/" + me.id, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deletingTheHuddleAsksThenDeletes() {
        val me = user("delete-me")
        openSettings("delete-me", me)
        // The delete row asks first, and confirmAlert accepts.
        rowWithText(activity.getString(R.string.huddles_settings_delete_huddle)).performClick()
        confirmAlert()
        await { store.huddles().none { it.creatorId == me.id } }
    }

    @Test
    fun leavingTheHuddleAsksThenLeaves() {
        val creator = user("leave-creator")
        val me = user("leave-me")
        storeCall("createMyHuddle", creator)
        storeCall("joinHuddle", me, creator.id)
        // Opens the creator's huddle as leave-me, who is a member and not its owner.
        openSettings("leave-me", creator)
        rowWithText(activity.getString(R.string.huddles_settings_leave_huddle)).performClick()
        confirmAlert()
        await { !huddleOf(creator).members.containsKey(me.id) }
    }

    @Test
    fun leavingAHuddleJoinedFromItsCreatorsProfileShowsJoinThereAgain() {
        val creator = user("rejoin-creator")
        storeCall("createMyHuddle", creator)
        open("rejoin-me")
        // Opens the creator's profile by navigating with userId as the argument.
        nav().navigate(R.id.action_to_profile_fragment, bundleOf("userId" to creator.id))
        // Joining from the profile opens the room.
        view(R.id.profileJoinHuddleBtn).performClick()
        await { nav().currentDestination?.id == R.id.huddlesMessagesFragment }
        view(R.id.settingsButton).performClick()
        await { nav().currentDestination?.id == R.id.huddlesSettingsFragment }
        rowWithText(activity.getString(R.string.huddles_settings_leave_huddle)).performClick()
        confirmAlert()
        await { !huddleOf(creator).members.containsKey(me("rejoin").id) }
        // After leaving, the app returns to the profile it came from.
        await { nav().currentDestination?.id == R.id.profileFragment }
        nav().navigate(R.id.action_to_profile_fragment, bundleOf("userId" to creator.id))
        // The join button must show again on a freshly opened profile.
        view(R.id.profileJoinHuddleBtn)
    }

    /** As the creator, opens the member menu of [member] on the members screen. */
    private fun memberMenu(tag: String, member: Store.User) {
        // Here the tag's own user creates the huddle, and the member joins it.
        val me = user(tag)
        storeCall("createMyHuddle", me)
        storeCall("joinHuddle", member, me.id)
        openSettings(tag, me)
        rowWithText(activity.getString(R.string.huddles_settings_all_members)).performClick()
        await { nav().currentDestination?.id == R.id.huddlesMembersFragment }
        // The member's row is found by username, and its menu icon is pressed.
        rowWithText(member.username).findViewById<View>(R.id.huddlesSettingsRowMemberMenu)!!.performClick()
    }

    @Test
    fun makeVipFromTheMemberMenu() {
        val fan = user("members-vip-fan")
        memberMenu("members-vip-me", fan)
        dialogView(R.id.btnVip).performClick()
        confirmAlert()
        // members is keyed by user id, and the fan's entry must now be VIP.
        await { huddleOf(user("members-vip-me")).members[fan.id]?.isVip == true }
    }

    @Test
    fun makeCoHostFromTheMemberMenu() {
        val fan = user("members-host-fan")
        memberMenu("members-host-me", fan)
        dialogView(R.id.btnHost).performClick()
        confirmAlert()
        await { huddleOf(user("members-host-me")).members[fan.id]?.isCoCreator == true }
        // The co-creator label must then show on the members screen.
        awaitText(activity.getString(R.string.player_label_co_creator))
    }

    @Test
    fun banFromTheMemberMenu() {
        val fan = user("members-ban-fan")
        memberMenu("members-ban-me", fan)
        dialogView(R.id.btnBan).performClick()
        // The ban sheet has its own confirm button.
        dialogView(R.id.ban).performClick()
        await { huddleOf(user("members-ban-me")).banned.contains(fan.id) }
    }

    @Test
    fun blockFromTheMemberMenu() {
        val fan = user("members-block-fan")
        memberMenu("members-block-me", fan)
        dialogView(R.id.btnBlock).performClick()
        dialogView(R.id.blockButton).performClick()
        // The block must land in my account's blocked list.
        await { user("members-block-me").blocked.contains(fan.id) }
    }

    @Test
    fun bannedMembersListAndUnban() {
        val me = user("banned-me")
        val fan = user("banned-fan")
        storeCall("createMyHuddle", me)
        // The fan is banned from me's huddle before the app opens.
        storeCall("ban", me, me.id, fan.id)
        openSettings("banned-me", me)
        rowWithText(activity.getString(R.string.huddles_settings_banned_members)).performClick()
        await { nav().currentDestination?.id == R.id.huddlesBannedMembersFragment }
        // Pressing the row's subtitle unbans the member.
        rowWithText(fan.username).findViewById<View>(R.id.subtitle_text)!!.performClick()
        await { huddleOf(me).banned.isEmpty() }
    }

    @Test
    fun notificationsToggleIsStored() {
        val me = user("notify-me")
        openSettings("notify-me", me)
        rowWithText(activity.getString(R.string.huddles_settings_push_notification)).performClick()
        await { nav().currentDestination?.id == R.id.huddlesNotificationsFragment }
        // Showing the current setting checks its button, which sends it back: that save comes first.
        await { huddleOf(me).channelVIP.toggles[me.id] == "ALL" }
        // Choosing None for the VIP channel must save NONE.
        view(R.id.huddlesNotificationsVipNone).performClick()
        await { huddleOf(me).channelVIP.toggles[me.id] == "NONE" }
        // A recreated screen shows the choice made, and sends nothing older back.
        activity.recreate()
        // The None button is found again on the recreated screen.
        val none = view(R.id.huddlesNotificationsVipNone) as RadioButton
        // settle waits 1.5 s so that any late save from the recreated screen would have reached
        // the store before the checks.
        settle()
        assertEquals("NONE", huddleOf(me).channelVIP.toggles[me.id])
        assertTrue(none.isChecked)
    }
}

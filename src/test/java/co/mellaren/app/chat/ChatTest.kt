package co.mellaren.app.chat

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import co.mellaren.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val activity get() = TestBackend.activity
    private val store get() = TestBackend.store

    /** Fixtures the app can't make from these screens: the store's own chat / huddle operations. */
    private fun storeCall(name: String, vararg args: Any): Any? =
        Store::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(store, *args)

    private fun user(tag: String): Store.User {
        TestBackend.signUp("google-$tag")
        return TestBackend.user("google-$tag")
    }

    private fun open(tag: String, config: Map<String, Any> = emptyMap()) {
        TestBackend.launch(TestBackend.signUp("google-$tag"), config)
        await { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.loggedInFragment }
    }

    private fun nav() = Navigation.findNavController(activity, R.id.loggedInNavHost)

    private fun shown(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun view(id: Int): View = await { shown(activity.window.decorView, id) }

    private fun showsText(root: View, text: String): Boolean =
        (root is TextView && root.isShown && root.text.toString().contains(text)) ||
            (root is ViewGroup && (0 until root.childCount).any { showsText(root.getChildAt(it), text) })

    private fun awaitText(text: String) = await { showsText(activity.window.decorView, text) }

    private fun chatBetween(me: Store.User, other: Store.User) = storeCall("createChat", me, other.id) as Store.Chat

    @Test
    fun chatListShowsTheUsersChat() {
        val me = user("chat-list-me")
        val other = user("chat-list-other")
        val chat = chatBetween(me, other)
        storeCall("sendMessage", other, chat.id, "hello from the other side")
        open("chat-list-me")
        nav().navigate(R.id.action_to_chatListFragment)
        awaitText("hello from the other side")
    }

    private fun openConversation(tag: String): Store.Chat {
        val me = user("$tag-me")
        val other = user("$tag-other")
        val chat = chatBetween(me, other)
        open("$tag-me")
        nav().navigate(R.id.action_to_chatListFragment)
        await { nav().currentDestination?.id == R.id.chatListFragment }
        nav().navigate(R.id.action_chat_list_fragment_to_chat_messages_fragment, bundleOf("chatId" to chat.id, "participantId" to other.id))
        awaitText("@${other.username}")
        return chat
    }

    private fun send(text: String) {
        val input = view(R.id.chatMessagesInput) as EditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun sendingAMessageStoresItAndShowsIt() {
        val chat = openConversation("conv-send")
        send("first words")
        await { store.chats().first { it.id == chat.id }.messages.any { it.message == "first words" } }
        awaitText("first words")
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val chat = openConversation("conv-empty")
        send("")
        await(2_000) { true }
        Thread.sleep(500)
        await { true }
        assertEquals(0, store.chats().first { it.id == chat.id }.messages.size)
        assertEquals(0, (view(R.id.recyclerView) as RecyclerView).adapter!!.itemCount)
    }

    private fun openNewChat(tag: String, vararg fans: Store.User) {
        val me = user("$tag-me")
        fans.forEach { it.followed.add(me.id) }
        open("$tag-me")
        nav().navigate(R.id.action_to_chatListFragment)
        view(R.id.avatarImage).performClick()
        await { nav().currentDestination?.id == R.id.chatCreateFragment }
        fans.forEach { awaitText(it.username) }
    }

    @Test
    fun newChatWithAFollowerIsCreatedAndOpensTheConversation() {
        val fan = user("new-chat-fan")
        openNewChat("new-chat", fan)
        (view(R.id.recyclerView) as RecyclerView).getChildAt(0).performClick()
        await { nav().currentDestination?.id == R.id.chatMessagesFragment }
        await { store.chats().any { it.participants.contains(fan.id) } }
    }

    @Test
    fun newChatSearchTextFiltersTheFollowers() {
        val alpha = user("search-alpha")
        val beta = user("search-beta")
        openNewChat("search", alpha, beta)
        (view(R.id.searchView) as co.mellaren.app.view.SearchView).field.setText("alpha")
        await {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            !showsText(activity.window.decorView, beta.username)
        }
        awaitText(alpha.username)
    }

    @Test
    fun huddlesListShowsTheUsersHuddle() {
        val me = user("huddles-list-me")
        val huddle = storeCall("createMyHuddle", me) as Store.Huddle
        open("huddles-list-me")
        nav().navigate(R.id.action_huddles)
        awaitText(huddle.name)
    }

    @Test
    fun createHuddleMakesItInTheBackend() {
        val me = user("huddles-create-me")
        open("huddles-create-me", mapOf("create_huddle_in_app_is_enabled" to true))
        nav().navigate(R.id.action_huddles)
        view(R.id.huddlesHeaderCreateButton).performClick()
        await { store.huddles().any { it.creatorId == me.id } }
        await { nav().currentDestination?.id == R.id.huddlesMessagesFragment }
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
        val input = view(R.id.huddlesMessagesInputView) as io.getstream.chat.android.ui.message.input.MessageInputView
        input.messageInputField.setText("hello room")
        input.sendButton.performClick()
        await { shown(activity.window.decorView, R.id.huddlesMessagesListView)?.let { showsText(it, "hello room") } }
    }
}

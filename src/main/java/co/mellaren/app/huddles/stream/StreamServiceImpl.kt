/*
 * Holds one process-wide chat client, created on the first getInstance call, and exposes user
 * connect and disconnect behind StreamService. Construction builds the ChatClient with the offline
 * plugin (background sync, presence, local persistence, attachment uploads off roaming networks),
 * forces the app into night mode and registers the custom reaction set with ChatUI. All of this
 * runs once, when the singleton is first built. The nested enum supplies the key-to-drawable map
 * that the init block hands to ChatUI.
 */
package co.mellaren.app.huddles.stream

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import co.mellaren.app.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.offline.model.message.attachments.UploadAttachmentsNetworkType
import io.getstream.chat.android.offline.plugin.configuration.Config
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.ui.ChatUI
import io.getstream.chat.android.ui.SupportedReactions

class StreamServiceImpl private constructor(context: Context) : StreamService {

    companion object {
        private var INSTANCE: StreamServiceImpl? = null
        /**
         * The first call builds the instance; later calls return that same object and ignore the
         * context they pass.
         */
        fun getInstance(context: Context): StreamServiceImpl {
            if (INSTANCE == null) {
                INSTANCE = StreamServiceImpl(context)
            }

            return INSTANCE!!
        }
    }

    private val client: ChatClient

    init {
        client = ChatClient.Builder(context.getString(R.string.getstream_api_key), context)
            .logLevel(ChatLogLevel.NOTHING)
            .withPlugin(
                StreamOfflinePluginFactory(
                    Config(
                        backgroundSyncEnabled = true,
                        userPresence = true,
                        persistenceEnabled = true,
                        uploadAttachmentsNetworkType = UploadAttachmentsNetworkType.NOT_ROAMING,
                    ),
                    context
                )
            )
            .build()

        //Enforce dark theme:
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        }

        // Sets ChatUI's global reaction set, so chat screens built after this use these keys and
        // icons.
        val supportedReactions = SupportedReactions(context, ClReaction.getReactions(context))
        ChatUI.supportedReactions = supportedReactions
    }

    override fun connect(user: User, token: String, callback: (error: ChatError?) -> Unit) {
        // If the socket is already connected, the callback gets null at once, so a repeat connect
        // counts as success even when a different user or token is passed.
        if (client.isSocketConnected().not()) {
            client.connectUser(
                user = user,
                token = token
            ).enqueue { result ->
                if (result.isSuccess) {
                    callback(null)
                } else {
                    callback(result.error())
                }
            }
        } else {
            callback(null)
        }
    }

    override fun disconnect() {
        client.disconnect()
    }

    /**
     * Each key becomes the reaction type string in ChatUI's reaction map, shown with the matching
     * drawable.
     */
    enum class ClReaction(val key: String, @DrawableRes val icon: Int) {
        HEART("heart", R.drawable.ic_cl_heart),
        TEARS("tears", R.drawable.ic_cl_tears),
        THUMPS_UP("thumbs_up", R.drawable.ic_cl_thumb),
        SURPRISED("surprised", R.drawable.ic_cl_surprised),
        CRYING("crying", R.drawable.ic_cl_crying),
        SMILE_WITH_HEART("smile_with_heart", R.drawable.ic_cl_smile_with_heart);

        companion object {
            fun getReactions(context: Context): Map<String, SupportedReactions.ReactionDrawable> {
                // mapNotNull drops any reaction whose drawable resolves to null, so the map can
                // hold fewer than six entries; the same drawable is used for both the selected and
                // unselected state.
                return values().mapNotNull { reaction ->
                    ContextCompat.getDrawable(context, reaction.icon)?.let {
                        reaction.key to SupportedReactions.ReactionDrawable(it, it)
                    }

                }.toMap()
            }
        }
    }
}

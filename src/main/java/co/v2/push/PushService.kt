/*
 * Firebase messaging service that turns incoming push data maps into local notifications for the
 * signed-in account. onCreate injects dependencies, then keeps lastAuthInfo current from the auth
 * stream and clears it on logout. onMessageReceived uses that cached value or blocks on fastAuth,
 * drops pushes whose "target" differs from the account id, then dispatches on the "type" key.
 * onNewToken posts the token only after fastAuth emits. Every subscription goes into one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package co.v2.push

import co.talrolor.AppComponents
import co.v2.model.auth.AuthInfo
import co.v2.model.chat.ApiChatMessage
import co.v2.util.JsonCodec
import co.v2.util.events.LoggedOutEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import timber.log.Timber

class PushService : FirebaseMessagingService() {

    /**
     * These lateinit fields are filled by the inject call in onCreate, and reading one earlier
     * throws.
     */
    lateinit var firebaseTokenPoster: FirebaseTokenPoster
    lateinit var notificationChannelManager: NotificationChannelManager
    lateinit var notifier: Notifier
    lateinit var loggedOutEvents: Observable<LoggedOutEvent>
    lateinit var auth: Observable<AuthInfo>

    /**
     * If this Maybe completes empty, onNewToken posts nothing and onMessageReceived drops the
     * push.
     */
    lateinit var fastAuth: Maybe<AuthInfo>

    /**
     * Set from the auth stream or from a fastAuth fallback, and cleared on logout.
     */
    private var lastAuthInfo: AuthInfo? = null
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // Must run before the subscriptions below, because they read injected lateinit fields.
        AppComponents.from(this).inject(this)

        auth.subscribe {
            lastAuthInfo = it
        }.addTo(disposables)

        loggedOutEvents.subscribe {
            // Clearing the cache makes the next push fall back to fastAuth.
            lastAuthInfo = null
        }.addTo(disposables)
    }

    override fun onDestroy() {
        // Stops auth tracking and cancels any token post still in flight.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("onNewToken")

        fastAuth.subscribe {
            // The inner post is added to disposables as well, so onDestroy cancels it too.
            firebaseTokenPoster.postToken(token).addTo(disposables)
        }.addTo(disposables)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        val currentAuth = lastAuthInfo ?: try {
            // Blocks until fastAuth emits or completes. An empty completion gives null, and the !!
            // then throws into the catch below, which drops the push.
            val authInfo = fastAuth.blockingGet()!!
            lastAuthInfo = authInfo
            authInfo
        } catch (e: Throwable) {
            Timber.w(e, "Received a message but had no auth")
            return
        }

        // An absent "target" is null and never equals the id, so such pushes are dropped; for
        // example, target "42" passes only when the id is "42".
        if (msg.data["target"] != currentAuth.id) {
            Timber.log(3, "Received push for previously logged-in user: ${msg.data["target"]}; I am ${currentAuth.id}")
            return
        }

        // Channels are ensured only after the auth and target checks pass, and before any
        // notification is posted.
        notificationChannelManager.ensureChannels(this@PushService)

        Timber.log(3, "PUSH received " + msg.data)

        val type = msg.data["type"]
        if (type == null) {
            Timber.w("No push type specified")
            return
        }

        // Any Exception thrown while building or posting a notification is logged here, and no
        // notification is shown.
        try {
            when (type) {
                "post-activity" -> notifier.notifyPostActivity(msg.data)

                "comment-activity" -> MentionNotifications.show(notifier, msg)
                "comment-mention-activity" -> MentionNotifications.show(notifier, msg)

                "post-mention-activity" -> MentionNotifications.show(notifier, msg)

                "follow-activity" -> notifier.notifyFollow(
                    sourceAccountID = requireValue(msg.data, "sourceAccountID"),
                    title = requireValue(msg.data, "title"),
                    sourceAvatarURL = msg.data["icon"],
                    body = requireValue(msg.data, "body"),
                    deepLinkMetadata = msg.data
                )
                "dm-conversation-invite" -> notifier.notifyConversationInvite(
                    conversationID = requireValue(msg.data, "conversationID"),
                    sourceUsername = requireValue(msg.data, "sourceUsername"),
                    sourceAvatarUrl = msg.data["sourceAvatarURL"],
                    title = requireValue(msg.data, "title"),
                    body = requireValue(msg.data, "body"),
                    deepLinkMetadata = msg.data
                )

                "info" -> {
                    // An absent "id" becomes 0, while a non-numeric one such as "abc" throws
                    // NumberFormatException and ends in the outer catch.
                    notifier.notifyInfo(
                        id = msg.data["id"]?.toInt() ?: 0,
                        content = NotificationContent(
                            title = msg.data["title"],
                            body = requireValue(msg.data, "body"),
                            contentUri = msg.data["contentUri"]
                        ),
                        deepLinkMetadata = msg.data,
                        iconUri = msg.data["icon"],
                        publicContent = when {
                            // Public content is built when either field is non-empty. For example,
                            // an empty publicTitle with publicBody "Hi" gives title "" and body
                            // "Hi"; if both are empty or absent, the result is null.
                            !msg.data["publicTitle"].isNullOrEmpty() || !msg.data["publicBody"].isNullOrEmpty() ->
                                NotificationContent(
                                    title = msg.data["publicTitle"],
                                    body = msg.data["publicBody"],
                                    contentUri = msg.data["contentUri"]
                                )
                            else -> null
                        },
                        actionLabel = msg.data["actionLabel"],
                        actionUri = msg.data["actionUri"],
                        priority = when (msg.data["priority"]) {
                            null -> NotificationPriority.DEFAULT
                            else -> try {
                                // Uppercasing with Locale.US keeps the enum lookup independent of
                                // the device language; for example, "low" is looked up as "LOW".
                                NotificationPriority.valueOf(msg.data["priority"]!!.uppercase(Locale.US))
                            } catch (e: Throwable) {
                                // Names that match no NotificationPriority constant fall back to
                                // DEFAULT.
                                NotificationPriority.DEFAULT
                            }
                        }
                    )
                }

                "dm-received" -> {
                    // The "message" value holds JSON text that is decoded into ApiChatMessage.
                    val apiChatMessage = JsonCodec.fromJson(ApiChatMessage::class.java, requireValue(msg.data, "message"))
                    if (apiChatMessage != null) {
                        // isAccepted defaults to true when absent, and toBoolean is true only for
                        // "true" in any letter case, so "yes" gives false.
                        notifier.notifyDirectMessage(
                            conversationId = requireValue(msg.data, "conversationID"),
                            isRequestApproved = msg.data["isAccepted"]?.toBoolean() ?: true,
                            message = apiChatMessage,
                            sourceUsername = requireValue(msg.data, "sourceUsername"),
                            sourceAvatarUrl = msg.data["sourceAvatarURL"],
                            deepLinkMetadata = msg.data
                        )
                    } else {
                        Timber.w("No message read from push: " + msg.data)
                    }
                }
                else -> {
                    // Unknown types are only logged and show nothing.
                    Timber.w("Unknown push type `" + type + "`")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error notifying for `" + type + "`")
        }
    }
}

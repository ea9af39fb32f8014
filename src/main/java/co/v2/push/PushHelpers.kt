package co.v2.push

import android.content.Context
import androidx.core.app.NotificationCompat
import co.v2.model.Mention
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.http.Body
import retrofit2.http.POST
import co.v2.model.Resp

/** Posts the device's Firebase token for the signed-in account. */
interface FirebaseTokenPoster {
    fun postToken(token: String): Disposable
}

/** Creates the notification channels the pushes are shown on. */
interface NotificationChannelManager {
    fun ensureChannels(context: Context)
}

interface DeviceTokenService {
    @POST("devices")
    fun createDevice(@Body device: AccountDevice): Single<Resp<Unit>>
}

/** Comment and mention pushes: shown like the other post activity, opening the post. */
object MentionNotifications {
    fun show(notifier: Notifier, msg: RemoteMessage) {
        notifier.notifyPostActivity(msg.data)
    }
}

/** Notification ids: one notification per post. */
object NotificationIds {
    fun forPost(postId: String): Int = postId.hashCode()
}

object NotificationBuilders {
    /** A builder on [channelId], the channel named after the push type. */
    fun create(context: Context, channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
}

/** Gives post notifications their look: grouped per post, long text, [attrs] (the mentions) as subtext. */
object NotificationStyler {
    fun style(builder: NotificationCompat.Builder, context: Context, postId: String, attrs: List<Mention>) {
        builder.setGroup("post-$postId")
        builder.setStyle(NotificationCompat.BigTextStyle())
        if (attrs.isNotEmpty()) builder.setSubText(attrs.joinToString(" ") { "@" + it.username })
    }
}

/*
 * Handles Firebase Cloud Messaging callbacks by logging only. Each message logs its sender, plus
 * any data payload and any notification title and body; a token refresh logs a fixed line.
 */
package co.mellaren.core

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Title: ${it.title}")
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        // The token value itself is not written to the log.
        Log.d(TAG, "Refreshed token")
    }

    companion object {

        /**
         * Shared tag for every log line from this service.
         */
        private const val TAG = "MyFirebaseMsgService"
    }
}

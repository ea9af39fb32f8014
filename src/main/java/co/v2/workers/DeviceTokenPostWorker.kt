package co.v2.workers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import co.talrolor.AppComponents
import co.v2.faith.RetryWorker
import co.v2.faith.WorkScheduler
import co.v2.faithful.ErrorFilters
import co.v2.model.unwrap
import co.v2.modules.authScheduler
import co.v2.modules.device.DeviceInfoHandler
import co.v2.push.AccountDevice
import co.v2.push.DeviceTokenService
import co.v2.util.time.Backoff
import io.reactivex.functions.Consumer
import javax.inject.Inject
import s.u_2

/**
 * Posts a push device token to the server, with retries from RetryWorker.
 */
class DeviceTokenPostWorker(context: Context, params: WorkerParameters) : RetryWorker<String>(context, params) {
  companion object {
    fun enqueue(token: String) {
      v.a.a.h(Log.DEBUG,"Enqueue device token post retry");
      WorkScheduler.schedule(
          String::class.java,
          DeviceTokenPostWorker::class.java,
          "device-token-$token",
          token,
          Backoff(-1),
          ExistingWorkPolicy.APPEND
      )
    }
  }

  /**
   * Errors that ErrorFilters.isIgnored accepts for this context are not logged.
   */
  private object FirebaseTokenErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
      if (!ErrorFilters.isIgnored(e, "post firebase token")) {
        v.a.a.e(e, "Failed to post Firebase token!")
      }
    }
  }

  @Inject lateinit var retrofit: u_2
  @Inject lateinit var prefs: SharedPreferences
  @Inject lateinit var deviceInfoHandler: DeviceInfoHandler

  init {
    AppComponents.from(context).inject(this)
  }

  override val requestClass: Class<String> = String::class.java

  override fun submit(request: String) {
    // Device info is read on every attempt, not at enqueue, so a retry sends current values.
    retrofit.b(DeviceTokenService::class.java)
        .createDevice(
            AccountDevice.create(
                context = applicationContext,
                deviceToken = request,
                deviceInfo = deviceInfoHandler.deviceInfo()
            )
        )
        .subscribeOn(authScheduler)
        .unwrap<Unit>()
        .u()
        .j {
          v.a.a.k("Updated Firebase token")
          // apply() writes asynchronously, so the work can finish before the stored token reaches
          // disk.
          prefs.edit().putString("device-token", request).apply()
        }
        .k(FirebaseTokenErrorHandler)
        .c()
  }

  /**
   * Only logs; the token is not stored.
   */
  override fun onUnretryableError(request: String, e: Throwable) {
    v.a.a.e(e, "Failed to post device token")
  }
}

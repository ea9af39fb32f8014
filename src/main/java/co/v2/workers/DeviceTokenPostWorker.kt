/*
 * Registers the device's push token with the server as retried background work. enqueue schedules
 * the token under a name built from the token itself. submit builds an AccountDevice from the
 * token and the device info, posts it, and on success stores the token in shared preferences under
 * "device-token". Failures are logged through FirebaseTokenErrorHandler unless ErrorFilters marks
 * them as ignored.
 */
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
import retrofit2.Retrofit
import timber.log.Timber

class DeviceTokenPostWorker(context: Context, params: WorkerParameters) : RetryWorker<String>(context, params) {
  companion object {
    fun enqueue(token: String) {
      Timber.log(Log.DEBUG,"Enqueue device token post retry");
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
   * This handler is only a side effect: doOnError still passes the error on to blockingAwait,
   * which rethrows it out of submit.
   */
  private object FirebaseTokenErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
      if (!ErrorFilters.isIgnored(e, "post firebase token")) {
        Timber.e(e, "Failed to post Firebase token!")
      }
    }
  }

  @Inject lateinit var retrofit: Retrofit
  @Inject lateinit var prefs: SharedPreferences
  @Inject lateinit var deviceInfoHandler: DeviceInfoHandler

  init {
    AppComponents.from(context).inject(this)
  }

  override val requestClass: Class<String> = String::class.java

  override fun submit(request: String) {
    // The service is created from the injected Retrofit on each call.
    retrofit.create(DeviceTokenService::class.java)
        .createDevice(
            AccountDevice.create(
                context = applicationContext,
                deviceToken = request,
                deviceID = deviceInfoHandler.deviceInfo()
            )
        )
        .subscribeOn(authScheduler)
        .unwrap<Unit>()
        .ignoreElement()
        .doOnComplete {
          Timber.i("Updated Firebase token")
          // The preference is written only after the call completes, so a failed post leaves the
          // previously stored token in place; apply writes it asynchronously.
          prefs.edit().putString("device-token", request).apply()
        }
        .doOnError(FirebaseTokenErrorHandler)
        .blockingAwait()
  }

  override fun onUnretryableError(request: String, e: Throwable) {
    Timber.e(e, "Failed to post device token")
  }
}

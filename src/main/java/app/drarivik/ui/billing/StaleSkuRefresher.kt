package app.drarivik.ui.billing

import android.os.SystemClock
import android.util.Log
import co.mellaren.app.drarivik.iab.BillingHelper

class StaleSkuRefresher(
  private val billingHelper: BillingHelper,
) {
  /**
   * Does nothing when no SKUs are pending.
   */
  suspend fun refresh(hasPendingSkus: Boolean) {
    if (hasPendingSkus) {
      // requery skus once the last query is more than four hours old
      val timeSinceLastQuery =
        SystemClock.elapsedRealtime() - billingHelper.lastSkuQueryTime

      // 14400000 ms = 4 h × 3600 s × 1000 ms, measured on the monotonic elapsedRealtime clock.
      if (timeSinceLastQuery > 14400000L) {
        // update our SKU query timestamp
        billingHelper.lastSkuQueryTime = SystemClock.elapsedRealtime()
        Log.v(BillingHelper.TAG, "Skus not fresh, requerying")
        billingHelper.querySkuDetails()
      }
    }
  }
}

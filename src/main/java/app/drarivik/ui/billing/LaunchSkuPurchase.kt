/*
 * Opens the purchase flow for one SKU when given an Activity, using details the billing helper has
 * already loaded, since nothing is queried here.
 */
package app.drarivik.ui.billing

import android.app.Activity
import android.util.Log
import co.mellaren.app.drarivik.iab.BillingHelper
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.launch

class LaunchSkuPurchase(
  private val billingHelper: BillingHelper,
  private val skuId: String,
) : Function1<Activity, Unit> {
  override fun invoke(
    activity: Activity
  ) {
    // A missing map entry and a null current value both fall through to the error log, so no flow
    // starts until details arrive.
    billingHelper.skuDetailsFlows[skuId]?.value?.let { skuDetails ->
      val flowParams =
        BillingFlowParams.newBuilder().apply {
          setSkuDetails(skuDetails)
        }
      billingHelper.apply {
        // The launch is asynchronous, so invoke returns before the flow opens.
        defaultScope.launch {
          launchBillingFlow(
            activity = activity,
            params = flowParams,
          )
        }
      }
    } ?: Log.e(BillingHelper.TAG, "SkuDetails not found for: $skuId")
  }
}

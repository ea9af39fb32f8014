/*
 * Wraps the Play Billing client in one shared instance that tracks, for each in-app product ID
 * from remote config, its details and its purchase state as state flows. Construction builds the
 * per-product flows and starts the connection. A successful setup loads product details and then
 * owned purchases, while a failed setup or a disconnect schedules a reconnect with a growing
 * delay. Purchases reported by Play or found on refresh go through processPurchaseList: purchased
 * ones are checked with the backend, then consumed, which emits their product IDs and resets their
 * state to unpurchased. Validation outcomes are published on purchaseResultsState.
 */
package co.mellaren.app.drarivik.iab

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.firebase.RemoteConfigManager
import app.interactors.ValidatePurchaseInteractor
import co.mellaren.apollo.ApolloService
import co.mellaren.app.drarivik.iab.BillingHelper.SkuState.SKU_STATE_PENDING
import co.mellaren.app.drarivik.iab.BillingHelper.SkuState.SKU_STATE_PURCHASED
import co.mellaren.app.drarivik.iab.BillingHelper.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
import co.mellaren.app.drarivik.iab.BillingHelper.SkuState.SKU_STATE_UNPURCHASED
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.ResultWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min

/**
 * Receives its own client's purchase updates and connection events through the three listener
 * interfaces, so every map and flow below is app-wide state shared by all callers of the single
 * instance.
 */
@Singleton
class BillingHelper @Inject constructor(
    @ApplicationContext context: Context,
    private val apolloService: ApolloService,
    private val firebaseConfigManager: RemoteConfigManager,
    val defaultScope: CoroutineScope
) : LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * UNPURCHASED is both the initial state and the state set again after a successful consume;
     * PURCHASED and PURCHASED_AND_ACKNOWLEDGED differ only by Purchase.isAcknowledged.
     */
    enum class SkuState { SKU_STATE_UNPURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED, SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }

    /**
     * Registering this as the listener routes every purchase-flow outcome to onPurchasesUpdated,
     * and enablePendingPurchases lets purchases arrive in the PENDING state.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * Delay for the next reconnect. It is reset to 1000 on successful setup and doubled after each
     * scheduled reconnect, up to the cap.
     */
    private var retryDelayMs = RETRY_DELAY_INITIAL_MS

    /**
     * Store the last time we received SKU details responses.
     * See [SKU_DETAILS_REQUERY_TIME].
     */
    var lastSkuQueryTime = -SKU_DETAILS_REQUERY_TIME

    /**
     * Lowercased IDs are the keys of both maps below; Play results are looked up by their exact
     * product string, so any ID that matches no key is logged as unknown and ignored.
     */
    private val skus: List<String> = firebaseConfigManager.getIapItems().map { iapItem -> iapItem.id.lowercase() }
    /**
     * Filled once in init with one flow per product; each value stays null until a successful
     * details query writes it.
     */
    val skuDetailsFlows = HashMap<String, MutableStateFlow<SkuDetails?>>()
    /**
     * Keys match skuDetailsFlows; every flow starts UNPURCHASED.
     */
    private val skuStateFlows = HashMap<String, MutableStateFlow<SkuState>>()
    /**
     * Holds purchases whose consume call is in flight, so a second consume of the same purchase
     * returns at once instead of calling the client again.
     */
    private val pendingConsumptions = HashSet<Purchase>()

    /**
     * Emits the product list of each purchase after a successful consume; nothing is replayed, so
     * only collectors active at that moment receive it.
     */
    val purchasedSkusFlow = MutableSharedFlow<List<String>>()
    /**
     * Read by resume to skip a refresh; onPurchasesUpdated sets it to false on every path except
     * an OK response with a purchase list.
     */
    private val isProcessing = MutableStateFlow(false)
    private val purchaseValidator = ValidatePurchaseInteractor(apolloService)


    /**
     * Success carries the purchase's product IDs joined by commas; Error is the validator's error,
     * passed on unchanged.
     */
    private val purchaseResults = MutableSharedFlow<ResultWrapper<String>>()
    val purchaseResultsState = purchaseResults.asSharedFlow()

    /**
     * The connection is started only after the loop, so both maps are complete before any billing
     * callback looks a product up.
     */
    init {
        for (sku in skus) {
            val skuState = MutableStateFlow(SKU_STATE_UNPURCHASED)
            val details = MutableStateFlow<SkuDetails?>(null)

            // Re-query SKU details when the details flow gains subscribers
            details.subscriptionCount
                .map { count -> count > 0 }
                .distinctUntilChanged()
                .onEach { isActive ->
                    if (isActive && SystemClock.elapsedRealtime() - lastSkuQueryTime > SKU_DETAILS_REQUERY_TIME) {
                        // Stamping the time before the query keeps another details flow gaining
                        // subscribers from starting a second query; querySkuDetails then
                        // overwrites the stamp with its own outcome. Because the stamp starts at
                        // minus four hours, the first subscriber always triggers a query.
                        lastSkuQueryTime = SystemClock.elapsedRealtime()
                        querySkuDetails()
                    }
                }
                .launchIn(defaultScope)

            skuStateFlows[sku] = skuState
            skuDetailsFlows[sku] = details
        }
        billingClient.startConnection(this)
    }

    /**
     * Turns the callback-based details query into a suspending call through a CompletableDeferred,
     * requests every product as the in-app type in one call, and writes each returned SkuDetails
     * into its flow. With no products configured it returns before touching the client or the
     * timestamp.
     */
    suspend fun querySkuDetails() {
        if (skus.isEmpty()) return

        val deferred = CompletableDeferred<Pair<BillingResult, List<SkuDetails>?>>()

        val skuParams = SkuDetailsParams.newBuilder().setSkusList(ArrayList(skus)).setType(BillingClient.SkuType.INAPP).build()

        billingClient.querySkuDetailsAsync(skuParams) { result, details ->
            deferred.complete(Pair(result, details))
        }


        // Suspends until the client's callback completes the deferred; the pair carries both the
        // result and a possibly null list.
        val (billingResult, skuDetailsList) = deferred.await()
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // The branches differ only in log level; only OK writes any details.
        when (responseCode) {
            BILLING_RESPONSE_RESULT_SERVICE_DISCONNECTED,
            BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE,
            BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
            BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
            BILLING_RESPONSE_RESULT_DEVELOPER_ERROR,
            BILLING_RESPONSE_RESULT_ERROR -> Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")

            BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED,
            BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED,
            BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED -> Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")

            BILLING_RESPONSE_RESULT_OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
                if (skuDetailsList?.isNotEmpty() == true) {
                    for (details in skuDetailsList) {
                        val sku = details.sku
                        val detailsStateFlow = skuDetailsFlows[sku]
                        // Details for a product that is not a map key are skipped, and the others
                        // are still applied.
                        if (detailsStateFlow == null) {
                            Log.e(TAG, "Unknown sku: $sku")
                            continue
                        }
                        detailsStateFlow.value = details
                    }
                } else Log.e(
                    TAG, "onSkuDetailsResponse: " + "Found null or empty SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " + "in the Google Play Console."
                )
            }
            BILLING_RESPONSE_RESULT_USER_CANCELED -> Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            else -> Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
        }
        // After OK the next subscriber-triggered query waits four hours; after any other code the
        // stamp goes back to minus four hours, so the next subscriber retries at once.
        lastSkuQueryTime = if (BILLING_RESPONSE_RESULT_OK == responseCode) SystemClock.elapsedRealtime() else -SKU_DETAILS_REQUERY_TIME
    }

    /**
     * An OK response with a list is processed without a product list to reset, so products absent
     * from this update keep their current state.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BILLING_RESPONSE_RESULT_OK -> {
                if (purchases != null) {
                    processPurchaseList(purchases, null)
                    // This return skips the isProcessing reset below; every other path, including
                    // OK with a null list, reaches it.
                    return
                } else Log.d(TAG, "Null Purchase List Returned from OK response!")
            }
            BILLING_RESPONSE_RESULT_USER_CANCELED -> Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED -> Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            BILLING_RESPONSE_RESULT_DEVELOPER_ERROR -> Log.e(
                TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
            )
            else -> Log.d(
                TAG,
                "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
            )
        }

        defaultScope.launch { isProcessing.value = false }
    }

    /**
     * On success the delay is reset and details are loaded before purchases, in one coroutine.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BILLING_RESPONSE_RESULT_OK) {
            retryDelayMs = RETRY_DELAY_INITIAL_MS
            defaultScope.launch {
                querySkuDetails()
                refreshPurchases()
            }
        } else scheduleReconnect()
    }

    override fun onBillingServiceDisconnected() {
        scheduleReconnect()
    }

    /**
     * Consuming lets a one-time product be bought again. Success emits the purchase's products and
     * sets them back to UNPURCHASED, while failure is only logged.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        if (pendingConsumptions.contains(purchase)) return

        pendingConsumptions.add(purchase)
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val deferred = CompletableDeferred<BillingResult>()

        billingClient.consumeAsync(consumeParams) { result, _ -> deferred.complete(result) }

        val result = deferred.await()

        // The purchase is removed whatever the result, so a failed consume can be tried again on a
        // later pass.
        pendingConsumptions.remove(purchase)

        if (result.responseCode == BILLING_RESPONSE_RESULT_OK) {
            Log.d(TAG, "Consumption successful. Emitting sku.")
            // Emitting in a separate coroutine keeps consumePurchase from waiting on slow
            // collectors.
            defaultScope.launch { purchasedSkusFlow.emit(purchase.skus) }

            for (sku in purchase.skus) updateSkuState(sku, SKU_STATE_UNPURCHASED)
        } else Log.e(TAG, "Error while consuming: ${result.debugMessage}")
    }

    /**
     * Purchases go either to backend validation or directly to their state flows. Each product in
     * skusToUpdate that is not named by a purchase is then reset. Example: skusToUpdate [a, b]
     * with one purchase of a leaves a to the purchase and sets b to UNPURCHASED.
     */
    private fun processPurchaseList(purchases: List<Purchase>?, skusToUpdate: List<String>?) {
        val updatedSkus = HashSet<String>()
        if (purchases != null) {
            for (purchase in purchases) {
                for (sku in purchase.skus) {
                    val skuStateFlow = skuStateFlows[sku]
                    if (skuStateFlow == null) {
                        Log.e(
                            TAG, "Unknown SKU " + sku +
                                    ". Check to make sure SKU matches SKUS in the Play developer console."
                        )
                        continue
                    }
                    // A product counts as updated whatever its purchase state, so the reset step
                    // below leaves it alone.
                    updatedSkus.add(sku)
                }
                // A PURCHASED purchase changes its products' state only once validation succeeds,
                // and each validation runs in its own coroutine, so several may run at once.
                // Pending and unspecified purchases are mapped straight away.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) defaultScope.launch { validatePurchase(purchase, 1, PURCHASE_VALIDATION_MAX_ATTEMPTS) }
                else updateSkuStatesFromPurchase(purchase)
            }
        } else Log.d(TAG, "Empty purchase list.")

        if (skusToUpdate != null) {
            for (sku in skusToUpdate) {
                if (!updatedSkus.contains(sku)) updateSkuState(sku, SKU_STATE_UNPURCHASED)
            }
        }
    }

    /**
     * Passing the full product list makes every product that Play no longer reports as owned
     * return to UNPURCHASED.
     */
    private suspend fun refreshPurchases() {
        Log.d(TAG, "Refreshing purchases.")
        val deferred = CompletableDeferred<PurchasesResult>()

        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result: BillingResult, purchases ->
            deferred.complete(PurchasesResult(result, purchases))
        }

        val result = deferred.await()

        // On failure nothing changes and states keep their last values.
        if (result.billingResult.responseCode != BILLING_RESPONSE_RESULT_OK) {
            Log.e(TAG, "Problem getting purchases: " + result.billingResult.debugMessage)
        } else processPurchaseList(result.purchasesList, skus)
    }

    /**
     * Waits the current delay before reconnecting and doubles it for the next call. Example: 1000,
     * 2000, 4000 and so on, until 512000 doubles to 1024000 and is capped at 900000.
     */
    private fun scheduleReconnect() {
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.runDelayed(retryDelayMs) {
            billingClient.startConnection(this)
        }

        retryDelayMs = min(retryDelayMs * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * Products not found in the map are logged and ignored.
     */
    private fun updateSkuState(sku: String, newSkuState: SkuState) {
        val skuStateFlow = skuStateFlows[sku]
        if (skuStateFlow == null) {
            Log.e(
                TAG, "Unknown SKU " + sku +
                        ". Check to make sure SKU matches SKUS in the Play developer console."
            )
            return
        }
        skuStateFlow.value = newSkuState
    }

    private fun updateSkuStatesFromPurchase(purchase: Purchase) {
        for (sku in purchase.skus) {
            val skuStateFlow = skuStateFlows[sku]
            if (skuStateFlow == null) {
                Log.e(
                    TAG, "Unknown SKU " + sku +
                            ". Check to make sure SKU matches SKUS in the Play developer console."
                )
                continue
            }
            // An acknowledged purchase maps to PURCHASED_AND_ACKNOWLEDGED; an unknown state is
            // logged and leaves the flow unchanged.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> skuStateFlow.value = SKU_STATE_PENDING
                Purchase.PurchaseState.UNSPECIFIED_STATE -> skuStateFlow.value = SKU_STATE_UNPURCHASED
                Purchase.PurchaseState.PURCHASED -> skuStateFlow.value =
                    if (purchase.isAcknowledged) SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    else SKU_STATE_PURCHASED
                else -> Log.e(TAG, "Purchase in unknown state: " + purchase.purchaseState)
            }
        }
    }

    /**
     * Sends the order ID, the first product ID and the purchase token to the backend. On an error
     * whose message contains the acknowledge phrase, it calls itself again right away with
     * tryCount raised by one, so starting at 1 with a maximum of 3 gives at most three calls. Any
     * other error, or the last failed try, is emitted as it is.
     */
    private suspend fun validatePurchase(purchase: Purchase, tryCount: Int, maxTries: Int) {
        when (val result = purchaseValidator.validate(purchase.orderId, purchase.skus[0], purchase.purchaseToken)) {
            is ResultWrapper.Success -> {
                updateSkuStatesFromPurchase(purchase)
                consumePurchase(purchase)
                // This runs after the consume has finished, so a successful consume has already
                // moved the state set just above back to UNPURCHASED.
                purchaseResults.emit(ResultWrapper.Success(purchase.skus.joinToString(",")))
            }
            is ResultWrapper.Error -> {
                if (tryCount < maxTries && result.exception.message?.contains("Could not acknowledge this purchase") == true) {
                    validatePurchase(purchase, tryCount + 1, maxTries)
                } else purchaseResults.emit(result)
            }
        }
    }


    /**
     * Starts the Play purchase screen for the built params; the outcome arrives in
     * onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams.Builder) {
        // Only the launch result is checked here; the purchase outcome comes later through
        // onPurchasesUpdated.
        val result = billingClient.launchBillingFlow(activity, params.build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing failed: ${result.debugMessage}")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "ON_RESUME")
        // Refreshes only when the client is connected and isProcessing is false, so a resume
        // during setup or a reconnect does nothing.
        if (!isProcessing.value && billingClient.isReady) defaultScope.launch { refreshPurchases() }
    }

    /**
     * The integer codes are compared against BillingResult.responseCode in the handlers above.
     */
    companion object {
        val TAG = "Storefront: ${BillingHelper::class.java.simpleName}"
        const val BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED = -2
        const val BILLING_RESPONSE_RESULT_SERVICE_DISCONNECTED = -1
        const val BILLING_RESPONSE_RESULT_OK = 0
        const val BILLING_RESPONSE_RESULT_USER_CANCELED = 1
        const val BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2
        const val BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3
        const val BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4
        const val BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5
        const val BILLING_RESPONSE_RESULT_ERROR = 6
        const val BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7
        const val BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8
        /**
         * The count includes the first validation call.
         */
        const val PURCHASE_VALIDATION_MAX_ATTEMPTS = 3

        /**
         * Time between when SKU details are re-queried.
         */
        private val SKU_DETAILS_REQUERY_TIME = TimeUnit.HOURS.toMillis(4)
        private const val RETRY_DELAY_INITIAL_MS: Long = 1000
        /**
         * 15 × 60 × 1000 = 900000 ms, the ceiling for retryDelayMs.
         */
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15 * 60 * 1000L
    }
}

package co.mellaren.app.wallet

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import co.mellaren.R
import co.mellaren.app.drarivik.iab.BillingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.TestBackend
import testing.TestBackend.await

@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private val activity get() = TestBackend.activity

    private fun open(provider: String, config: Map<String, Any> = emptyMap(), fixture: Store.User.() -> Unit = {}): String {
        val token = TestBackend.signUp(provider)
        TestBackend.user(provider).apply { giveawayClaimed = true }.fixture()
        TestBackend.launch(token, config)
        await { Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id == R.id.navigationHome }
        return provider
    }

    private fun go(action: Int) = Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(action)

    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogWith(text: String): Dialog = await {
        ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }
    }

    private fun paid(u: Store.User) {
        u.paymentInformation = Store.PaymentInformation().apply {
            createdAt = java.time.Instant.now(); firstName = "Ann"; lastName = "Lee"; email = "ann@example.com"; phoneNumber = "+14155550123"; paymentMethod = "PAYPAL"
        }
    }

    @Test
    fun walletShowsTheBalanceAndCashesOutAboveTheMinimum() {
        val p = open("google-wallet-ok", mapOf("minimum_drops_to_cash_out" to 100L)) {
            paid(this); balance = 500; redeemableBalance = 300
        }
        go(R.id.action_to_walletContainerFragment)
        await { (view(R.id.walletLandingBalanceLabel) as TextView).text.toString().takeIf { it == "500" } }
        view(R.id.walletLandingCashOutBtn).performClick()
        dialogWith(activity.getString(R.string.wallet_payout_dialog_success_title))
        val me = TestBackend.user(p)
        assertTrue(TestBackend.store.transfers().any { it.kind == "CashOutTransfer" && it.fromUserId == me.id && it.amount == 300L })
        assertEquals(200L, me.balance)
    }

    @Test
    fun walletRefusesToCashOutBelowTheMinimum() {
        val p = open("google-wallet-low", mapOf("minimum_drops_to_cash_out" to 1000L)) {
            paid(this); balance = 500; redeemableBalance = 300
        }
        go(R.id.action_to_walletContainerFragment)
        view(R.id.walletLandingCashOutBtn).performClick()
        dialogWith(activity.getString(R.string.wallet_payout_dialog_error_title))
        val me = TestBackend.user(p)
        assertTrue(TestBackend.store.transfers().none { it.fromUserId == me.id })
        assertEquals(300L, me.redeemableBalance)
    }

    @Test
    fun dropShopListsTheConfiguredItemsAndAnUnpaidPurchaseIsRefused() {
        val items = """[{"id":"drops_100","amount":100,"price":"$0.99","description":"Handful of drops","order":1},""" +
            """{"id":"drops_500","amount":500,"price":"$3.99","description":"Bucket of drops","order":2}]"""
        val p = open("google-shop", mapOf("iap_items" to items)) { balance = 40 }
        go(R.id.action_ToShopFragment)
        val list = view(R.id.dropShopList) as RecyclerView
        await { list.adapter?.itemCount?.takeIf { it == 2 } }
        await { texts(list).takeIf { it.contains("Handful of drops") && it.contains("${'$'}0.99") } }
        list.getChildAt(0).performClick()
        val buy = await { activity.findViewById<View>(R.id.dropShopBuyBtn)?.takeIf { it.isEnabled } }
        buy.performClick()
        await { ShadowLog.getLogsForTag(BillingHelper.TAG).any { it.msg.contains("SkuDetails not found") } }
        assertEquals(40L, TestBackend.user(p).balance)
    }
}

/*
 * Robolectric UI tests for the wallet, the drop shop, the payout form, the subscription setup and
 * the wallet's education dialog. open signs a user up, lets a fixture lambda edit the backend user
 * record before launch, launches with a config map (minimums, shop items and presets given as JSON
 * strings), and waits for the home destination. Tests then navigate by action ids, click through
 * the screens, and assert on balances, transfers and saved payout or plan data in the backend
 * store. Dialogs are found by the text they show, collected from their view trees.
 */
package co.mellaren.app.wallet

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import backend.MoneyFixtures
import backend.Store
import co.mellaren.R
import co.mellaren.app.drarivik.DropShopFragment
import co.mellaren.app.drarivik.iab.BillingHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.TestBackend
import testing.TestBackend.await
import java.text.DateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    /**
     * A getter, so each use reads the activity of the latest launch.
     */
    private val activity get() = TestBackend.activity

    /**
     * Returns the provider string, which tests pass back to TestBackend.user to fetch the same
     * record.
     */
    private fun open(provider: String, config: Map<String, Any> = emptyMap(), fixture: Store.User.() -> Unit = {}): String {
        val token = TestBackend.signUp(provider)
        // The fixture runs after giveawayClaimed is set, so a fixture could still change it.
        TestBackend.user(provider).apply { giveawayClaimed = true }.fixture()
        TestBackend.launch(token, config)
        // Waits for home, so a test's first navigation starts from a settled graph.
        await { Navigation.findNavController(activity, R.id.loggedInNavHost).currentDestination?.id == R.id.navigationHome }
        return provider
    }

    private fun go(action: Int) = Navigation.findNavController(activity, R.id.loggedInNavHost).navigate(action)

    private fun view(id: Int): View = await { activity.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Collects text depth-first; EditTexts and buttons are TextViews too, and a TextView's own
     * children are not searched.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogWith(text: String): Dialog = await {
        // Matches a substring anywhere in the showing dialog's texts, so a title alone identifies
        // the dialog.
        ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }
    }

    /**
     * Walks each child fragment manager so that nested dialog fragments are found too.
     */
    private fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The education dialog the app shows (its pages: title, button labels); null when none shows. */
    private fun tips(): Dialog? = fragments().filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }

    /**
     * Two shop items of 100 and 500 drops. A "$" before a digit is no Kotlin template, so the
     * prices stay literal.
     */
    private val items = """[{"id":"drops_100","amount":100,"price":"$0.99","description":"Handful of drops","order":1},""" +
        """{"id":"drops_500","amount":500,"price":"$3.99","description":"Bucket of drops","order":2}]"""

    /** Opens get paid (its tips shown once are closed), fills the payout form on tab [tab] and submits it. */
    private fun submitPayoutForm(tab: String, account: String) {
        go(R.id.action_to_getPaidFragment)
        // The education dialog opens with get paid; clicking its logoImage view closes it, and the
        // test waits until it is gone.
        await { tips() }.findViewById<View>(R.id.logoImage)!!.performClick()
        await { tips() == null }
        val tabs = view(R.id.getPaidTabView) as ViewGroup
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text.toString() == tab }.performClick()
        (view(R.id.getPaidFirstNameField) as EditText).setText("Ann")
        (view(R.id.getPaidLastNameField) as EditText).setText("Lee")
        (view(R.id.getPaidIdField) as EditText).setText(account)
        (view(R.id.getPaidPhoneField) as EditText).setText("+14155550123")
        (view(R.id.getPaidTermsCheckBox) as CheckBox).isChecked = true
        // The submit button is clicked only once enabled, after every field and the terms box are
        // filled.
        await { activity.findViewById<View>(R.id.getPaidSubmitBtn)?.takeIf { it.isEnabled } }.performClick()
    }

    private fun paid(u: Store.User) {
        // Gives the user saved payout details, which both cash-out tests set before launch.
        u.paymentInformation = Store.PaymentInformation().apply {
            createdAt = java.time.Instant.now(); firstName = "Ann"; lastName = "Lee"; email = "ann@example.com"; phoneNumber = "+14155550123"; paymentMethod = "PAYPAL"
        }
    }

    @Test
    fun walletShowsTheBalanceAndCashesOutAboveTheMinimum() {
        val p = open("google-wallet-ok", mapOf("minimum_drops_to_cash_out" to 100L)) {
            // Total balance 500, of which 300 is redeemable.
            paid(this); balance = 500; redeemableBalance = 300
        }
        go(R.id.action_to_walletContainerFragment)
        await { (view(R.id.walletLandingBalanceLabel) as TextView).text.toString().takeIf { it == "500" } }
        view(R.id.walletLandingCashOutBtn).performClick()
        dialogWith(activity.getString(R.string.wallet_payout_dialog_success_title))
        val me = TestBackend.user(p)
        // Cash-out moves the redeemable 300, above the minimum of 100, leaving a balance of 500 -
        // 300 = 200.
        assertTrue(TestBackend.store.transfers().any { it.kind == "CashOutTransfer" && it.fromUserId == me.id && it.amount == 300L })
        assertEquals(200L, me.balance)
    }

    @Test
    fun walletRefusesToCashOutBelowTheMinimum() {
        val p = open("google-wallet-low", mapOf("minimum_drops_to_cash_out" to 1000L)) {
            // 300 redeemable drops against a minimum of 1000.
            paid(this); balance = 500; redeemableBalance = 300
        }
        go(R.id.action_to_walletContainerFragment)
        view(R.id.walletLandingCashOutBtn).performClick()
        dialogWith(activity.getString(R.string.wallet_payout_dialog_error_title))
        val me = TestBackend.user(p)
        // The error dialog comes without any transfer, and the redeemable amount stays 300.
        assertTrue(TestBackend.store.transfers().none { it.fromUserId == me.id })
        assertEquals(300L, me.redeemableBalance)
    }

    @Test
    fun dropShopListsTheConfiguredItemsAndAnUnpaidPurchaseIsRefused() {
        val p = open("google-shop", mapOf("iap_items" to items)) { balance = 40 }
        go(R.id.action_ToShopFragment)
        val list = view(R.id.dropShopList) as RecyclerView
        // Both configured items are listed.
        await { list.adapter?.itemCount?.takeIf { it == 2 } }
        await { texts(list).takeIf { it.contains("Handful of drops") && it.contains("${'$'}0.99") } }
        // Choosing the first item enables the buy button.
        list.getChildAt(0).performClick()
        val buy = await { activity.findViewById<View>(R.id.dropShopBuyBtn)?.takeIf { it.isEnabled } }
        buy.performClick()
        // The billing helper has no product details for the item, so it logs this and no purchase
        // happens; the balance stays 40.
        await { ShadowLog.getLogsForTag(BillingHelper.TAG).any { it.msg.contains("SkuDetails not found") } }
        assertEquals(40L, TestBackend.user(p).balance)
    }

    @Test
    fun dropShopBuyIsDisabledUntilAnItemIsChosen() {
        open("google-shop-none", mapOf("iap_items" to items))
        go(R.id.action_ToShopFragment)
        await { (view(R.id.dropShopList) as RecyclerView).adapter?.itemCount?.takeIf { it == 2 } }
        // With no item chosen, buy stays disabled.
        assertFalse(view(R.id.dropShopBuyBtn).isEnabled)
    }

    @Test
    fun dropShopValidatesAPaidPurchaseAndTheBalanceGrows() {
        val p = open("google-shop-paid", mapOf("iap_items" to items)) { balance = 40 }
        go(R.id.action_ToShopFragment)
        // Waits for the list so that the shop fragment exists before it is looked up.
        view(R.id.dropShopList)
        val shop = await { fragments().filterIsInstance<DropShopFragment>().firstOrNull() }
        // What Play hands the app's listener after the user paid on a device; made paid here, in the test.
        val purchase = Purchase("""{"orderId":"GPA.0001","packageName":"co.mellaren","productId":"drops_100",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"paid-token-1","acknowledged":false}""", "test-signature")
        // The purchase is handed straight to the billing helper's listener with an OK result, as
        // Play's library would do after a paid purchase.
        shop.vm.billingHelper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        await { texts(activity.window.decorView).contains("Purchase successful: drops_100") }
        // The backend validates the token and adds the item's 100 drops: 40 + 100 = 140.
        assertEquals(140L, TestBackend.user(p).balance)
        assertTrue(TestBackend.store.transfers().any { it.kind == "PlayStoreTransfer" && it.purchaseToken == "paid-token-1" })
    }

    @Test
    fun walletListsRecentActivityAndItsPageStepsDatesAndFiltersByType() {
        TestBackend.signUp("google-sender")
        val sender = TestBackend.user("google-sender").apply { balance = 100 }
        // The fixture sends 25 drops from the sender to this user before launch, giving one
        // incoming transfer.
        open("google-wallet-activity") { MoneyFixtures.sendDrops(TestBackend.store, sender, this, 25) }
        go(R.id.action_to_walletContainerFragment)
        val recent = view(R.id.walletLandingRecentActivitiesList) as RecyclerView
        // The recent list shows the sender's handle and the amount with a plus sign.
        await { texts(recent).takeIf { it.contains("@google_sender") && it.contains("+25") } }
        // The activity page sits in the wallet's own nested nav host, not the logged-in one.
        Navigation.findNavController(activity, R.id.walletContainerNavHost).navigate(R.id.walletActivityFragment)
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // A week range ends endDaysAgo days before now and starts seven days earlier: week(0) runs
        // from seven days ago to today, week(7) from fourteen to seven days ago.
        fun week(endDaysAgo: Int) = DateFormat.getDateInstance().let { it.format(Date(now - (endDaysAgo + 7) * day)) + " - " + it.format(Date(now - endDaysAgo * day)) }
        val label = view(R.id.walletActivityDateRangeLabel) as TextView
        assertEquals(week(0), label.text.toString())
        // Previous moves the range back one week.
        view(R.id.walletActivityPrevBtn).performClick()
        assertEquals(week(7), label.text.toString())
        view(R.id.walletActivityNextBtn).performClick()
        view(R.id.walletActivityNextBtn).performClick()
        assertEquals(week(0), label.text.toString()) // no range past today
        view(R.id.walletActivityFilterBtn).performClick()
        // The filter sheet is recognised by its filter list.
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.walletActivityFilterList) != null } }
        val modes = sheet.findViewById<RecyclerView>(R.id.walletActivityFilterList)!!
        // The row whose only text is "Sent" is chosen.
        await { (0 until modes.childCount).map { modes.getChildAt(it) }.firstOrNull { texts(it) == listOf("Sent") } }.performClick()
        // Advances the main looper by 300 ms so the sheet can finish closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The chosen filter's label replaces the button's text.
        await { (view(R.id.walletActivityFilterBtn) as TextView).text.toString().takeIf { it == "Sent" } }
        assertFalse(sheet.isShowing)
    }

    @Test
    fun getPaidSavesThePayoutDetailsAndLeadsIntoTheSubscriptionSetup() {
        val p = open("google-get-paid", mapOf("subscription_presets" to """[{"amount":500,"fanAmount":450}]"""))
        // The form is submitted on the tab with this label, and the app goes on into subscription
        // setup.
        submitPayoutForm("Venmo", "ann@example.com")
        view(R.id.subsSetupSetPriceList)
        // Skipping the price goes straight to the summary.
        view(R.id.subsSetupSetPriceSkipBtn).performClick()
        // The summary shows the chosen method in capitals.
        await { (view(R.id.subsSetupSummaryPaymentMethodLabel) as TextView).text.toString().takeIf { it == "VENMO" } }
        view(R.id.subsSetupSummaryCtaBtn).performClick()
        val info = await { TestBackend.user(p).paymentInformation }
        // The details typed into the form are stored on the user, with the method in capitals.
        assertEquals(listOf("Ann", "Lee", "ann@example.com", "+14155550123", "VENMO"), listOf(info.firstName, info.lastName, info.email, info.phoneNumber, info.paymentMethod))
        // With the price skipped, no plan is created.
        assertEquals(null, TestBackend.user(p).subscription)
    }

    @Test
    fun subscriptionSetupSetsPriceAndMessageAndTheSummaryCreatesThePlan() {
        val p = open("google-plan", mapOf("subscription_presets" to """[{"amount":500,"fanAmount":450},{"amount":1000,"fanAmount":900}]"""))
        submitPayoutForm("Paypal", "ann@example.com")
        val presets = view(R.id.subsSetupSetPriceList) as RecyclerView
        // The second preset has an amount of 1000.
        await { presets.getChildAt(1) }.performClick()
        await { activity.findViewById<View>(R.id.subsSetupSetPriceContinueBtn)?.takeIf { it.isEnabled } }.performClick()
        (view(R.id.subsSetupPersonalMessageEditText) as EditText).setText("Welcome aboard")
        await { activity.findViewById<View>(R.id.subsSetupPersonalMessageContinueBtn)?.takeIf { it.isEnabled } }.performClick()
        // The amount is shown divided by 100 as dollars: 1000 becomes "$10.00".
        await { (view(R.id.subsSetupSummarySubPriceLabel) as TextView).text.toString().takeIf { it == "$10.00" } }
        assertEquals("Welcome aboard", (view(R.id.subsSetupSummaryWelcomeMessageLabel) as TextView).text.toString())
        view(R.id.subsSetupSummaryCtaBtn).performClick()
        val nav = Navigation.findNavController(activity, R.id.loggedInNavHost)
        // The summary's button creates the plan on the user's record.
        val plan = await { TestBackend.user(p).subscription }
        assertEquals(1000, plan.amount)
        assertEquals("Welcome aboard", plan.description)
        // The payout details from the form are saved as well.
        assertEquals("ann@example.com", TestBackend.user(p).paymentInformation!!.email)
        view(R.id.subsSetupApprovalOkBtn)
        // After the plan is created, the approval screen is shown.
        assertEquals(R.id.subsSetupApprovalFragment, nav.currentDestination?.id)
    }

    @Test
    fun educationDialogOpensWithTheWalletAndPagesThroughTheCreatorTips() {
        open("google-tips")
        go(R.id.action_to_walletContainerFragment)
        // The dialog opens as soon as the wallet does.
        val dialog = await { tips() }
        val right = dialog.findViewById<TextView>(R.id.educationDialogRightBtn)!!
        val left = dialog.findViewById<TextView>(R.id.educationDialogLeftBtn)!!
        // The first page offers skip on the left.
        assertEquals(activity.getString(R.string.skip), left.text.toString())
        for (title in listOf(R.string.education_wallet_title_1, R.string.education_wallet_title_2, R.string.education_wallet_title_3)) {
            // Each page title is awaited before its buttons are checked, since the page changes
            // after a click.
            await { texts(dialog.window!!.decorView).takeIf { it.contains(activity.getString(title)) } }
            assertEquals(activity.getString(R.string.next), right.text.toString())
            right.performClick()
        }
        // On the fourth and last page, the left button goes back and the right one closes.
        assertEquals(activity.getString(R.string.back), left.text.toString())
        assertEquals(activity.getString(R.string.got_it), right.text.toString())
        await { texts(dialog.window!!.decorView).takeIf { it.contains(activity.getString(R.string.education_wallet_title_4)) } }
        right.performClick()
        // Closing leaves the wallet landing screen with its balance label shown.
        await { tips() == null }
        view(R.id.walletLandingBalanceLabel)
    }
}

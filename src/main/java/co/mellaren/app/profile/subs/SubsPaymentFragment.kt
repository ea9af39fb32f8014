/*
 * Loads a payment session URL in a WebView and watches in-page navigation for the success or
 * cancel page under the user's payment path. When either page is requested, notifyResult posts a
 * result under "subscribe_result" with an "is_success" flag and pops this screen. It also
 * navigates up first when the previous back-stack entry is the subscription drawer. Each finished
 * page load queues a progress runnable that receives the whole binding.
 */
package co.mellaren.app.profile.subs

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.mellaren.R
import app.base.BaseFragment
import app.profile.subs.SubsPaymentFragmentArgs
import app.profile.subs.SubsProgressRunnable
import co.mellaren.app.profile.subs.drawer.SubsDrawerFragment
import app.ui.binding.WebPageBinding as ClSubsPaymentFragmentBinding

/**
 * Shows the payment page and reports the subscription result once the page navigates to the
 * success or cancel URL.
 */
class SubsPaymentFragment : BaseFragment<ClSubsPaymentFragmentBinding>() {
    private val navArgs: SubsPaymentFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSubsPaymentFragmentBinding =
        ClSubsPaymentFragmentBinding::inflate

    @SuppressLint("SetJavaScriptEnabled")
    override fun setup() {
        binding.apply {
            webView.apply {
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_surface))
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The runnable is queued on the view's message queue instead of being run
                        // inside the callback.
                        view?.post(SubsProgressRunnable(binding))
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        val url = request?.url

                        // Returning false for the success and cancel pages still lets the WebView
                        // load them. The result and back navigation are added on top of that load.
                        return when {
                            isPaymentUrl(url, "success") -> {
                                notifyResult(success = true)
                                false
                            }
                            isPaymentUrl(url, "cancel") -> {
                                notifyResult(success = false)
                                false
                            }
                            else -> super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                }
                // Clearing the cache (disk files included, via true) and the history before
                // loading means the session page is fetched fresh. Back navigation inside the
                // WebView then has no earlier pages.
                clearCache(true)
                clearHistory()
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                loadUrl(navArgs.sessionUrl)
            }
        }
    }

    /**
     * Publishes the outcome as a fragment result and leaves this screen, also leaving the
     * subscription drawer when it is the previous destination.
     */
    private fun notifyResult(success: Boolean) {
        setFragmentResult("subscribe_result", bundleOf("is_success" to success))

        // Only a FragmentNavigator destination has a class name. Any other destination type yields
        // null, so navigateUp is skipped.
        val pct = findNavController().previousBackStackEntry
        val index = (pct?.destination as? FragmentNavigator.Destination)?.className

        // With the drawer below, navigateUp followed by popBackStack removes this screen and then
        // the drawer. Otherwise only this screen is popped.
        if (index == SubsDrawerFragment::class.java.name)
            findNavController().navigateUp()

        findNavController().popBackStack()
    }

    /**
     * The trailing slash lets isPaymentUrl append a page name directly.
     */
    fun paymentBaseUrl(): String = "https://app.example/users/${navArgs.userId}/subscribe/payment/"

    /**
     * Scheme and host are compared case-insensitively and port exactly; query and fragment are
     * ignored. Uri reports an unset port as -1, so an explicit :443 would not match. For page
     * "cancel", ".../payment/cancel?x=1" and ".../payment/cancel/done" match.
     * ".../payment/cancelled" does not, because the path must equal the target or continue it with
     * "/".
     */
    private fun isPaymentUrl(uri: Uri?, page: String): Boolean {
        if (uri == null) return false
        val target = Uri.parse(paymentBaseUrl() + page)
        val path = uri.path ?: return false
        return uri.scheme.equals(target.scheme, ignoreCase = true) &&
            uri.host.equals(target.host, ignoreCase = true) &&
            uri.port == target.port &&
            (path == target.path || path.startsWith(target.path + "/"))
    }
}

/*
 * Loads the URL from the navigation arguments into a WebView with JavaScript enabled and hides the
 * progress bar when a page finishes loading. The lifecycle overrides pause the WebView on stop,
 * resume it on start and destroy it before the superclass view teardown.
 */
package co.mellaren.app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import co.mellaren.R
import app.support.WebViewFragmentBase
import app.ui.binding.AnimatedWebBinding as ClWebviewFragmentBinding
import app.ui.util.setGone

class WebViewFragment : WebViewFragmentBase<ClWebviewFragmentBinding>() {

    /**
     * Pauses the WebView whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        binding.run {
            webView.onPause()
        }
    }

    /**
     * This is the counterpart to the pause in onStop, so the WebView resumes each time the
     * fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        binding.webView.onResume()
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun setup() {
        super.setup()
        binding.run {
            webView.run {
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white))
                // onPageFinished fires for every page that finishes, including later navigations,
                // so the bar stays gone after the first load.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        binding.webViewProgressBar.setGone()
                    }
                }
                // clearCache(true) also deletes disk-cached files. Together with clearHistory,
                // each opening starts without content or back history from earlier visits.
                webView.clearCache(true)
                webView.clearHistory()
                settings.run {
                    this.javaScriptEnabled = true
                    this.javaScriptCanOpenWindowsAutomatically = true
                }
                // navArgs is read lazily through its delegate, so declaring it below setup() does
                // not matter.
                loadUrl(navArgs.url)
            }
        }
    }

    private val navArgs by navArgs<WebViewFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClWebviewFragmentBinding
        get() = ClWebviewFragmentBinding::inflate

}

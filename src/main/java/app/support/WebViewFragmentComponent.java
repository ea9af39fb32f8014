/*
 * Injection entry point that WebViewFragmentBase casts its generated component to.
 */
package app.support;

import co.mellaren.app.support.WebViewFragment;

public interface WebViewFragmentComponent {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}

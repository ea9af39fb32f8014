package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A simple layout with webview and animation
 */
public final class WebPageBinding implements f0.g0.a {
    public final FrameLayout root;

    public final LottieAnimationView animation;
    public final WebView webView;

    /**
     * The animation view comes before the WebView. Their types differ, so a wrong order fails to
     * compile.
     */
    public WebPageBinding(FrameLayout root, LottieAnimationView animation,
            WebView webView) {
        this.root = root;
        this.animation = animation;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}

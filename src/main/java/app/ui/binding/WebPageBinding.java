/*
 * Binds the R.layout.cl_subs_payment_fragment layout, a FrameLayout holding a WebView and a Lottie
 * progress animation. Either inflate overload builds the tree and hands its root to bind, which
 * finds both children by id without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A simple layout with webview and animation
 */
public final class WebPageBinding implements ViewBinding {
    public final FrameLayout root;

    public final LottieAnimationView subsPaymentProgressBar;
    public final WebView webView;

    /**
     * animation fills subsPaymentProgressBar.
     */
    public WebPageBinding(FrameLayout root, LottieAnimationView animation,
            WebView webView) {
        this.root = root;
        this.subsPaymentProgressBar = animation;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and stays unattached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout for bind's cast.
        View root = inflater.inflate(R.layout.cl_subs_payment_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebPageBinding bind(View root) {
        return new WebPageBinding((FrameLayout) root,
                root.findViewById(R.id.subsPaymentProgressBar),
                root.findViewById(R.id.webView));
    }
}

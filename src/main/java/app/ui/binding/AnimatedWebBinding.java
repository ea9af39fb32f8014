/*
 * Binds the cl_webview_fragment layout: a FrameLayout root holding a WebView and a Lottie
 * animation view. inflate builds the tree, optionally attaches it and hands it to bind, which
 * looks up both children by id.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedWebBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final WebView webView;

    public final LottieAnimationView webViewProgressBar;

    public AnimatedWebBinding(FrameLayout rootView, WebView web, LottieAnimationView animation) {
        this.rootView = rootView;
        this.webView = web;
        this.webViewProgressBar = animation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AnimatedWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means bind receives
        // the layout root rather than the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cl_webview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnimatedWebBinding bind(View root) {
        // The cast requires the layout's top view to be a FrameLayout.
        return new AnimatedWebBinding((FrameLayout) root, root.findViewById(R.id.webView), root.findViewById(R.id.webViewProgressBar));
    }
}

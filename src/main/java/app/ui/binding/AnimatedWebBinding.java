package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedWebBinding implements f0.g0.a {
    public final FrameLayout rootView;

    public final WebView webView;

    public final LottieAnimationView animationView;

    public AnimatedWebBinding(FrameLayout rootView, WebView web, LottieAnimationView animation) {
        this.rootView = rootView;
        // webView holds web and animationView holds animation; getRoot returns the FrameLayout
        // root.
        this.webView = web;
        this.animationView = animation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

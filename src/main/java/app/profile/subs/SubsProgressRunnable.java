/*
 * Runnable that, when run, passes the subscription payment progress animation from the binding
 * captured at construction to setGone, so it can be posted to hide that view later.
 */
package app.profile.subs;

import app.ui.util.ViewExtensionsKt;

import app.ui.binding.WebPageBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class SubsProgressRunnable implements Runnable {
    public final WebPageBinding binding;

    @Override
    public final void run() {
        WebPageBinding webPageBinding = this.binding;
        LottieAnimationView lottieAnimationView = webPageBinding.subsPaymentProgressBar;
        ViewExtensionsKt.setGone(lottieAnimationView);
    }

    public SubsProgressRunnable(WebPageBinding binding) {
        this.binding = binding;
    }
}

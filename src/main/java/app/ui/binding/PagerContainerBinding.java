/*
 * Binds a screen built around a ViewPager2, an empty-state text and a wallet balance row. Both
 * inflate overloads end in bind. bind checks the four children one by one in field order and
 * throws on the first missing id, so a constructed binding has every field set. getRoot returns
 * the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.mellaren.R;

/**
 * View binding of res/layout/cl_video_feed_fragment.xml: one final, non-null field per view id the callers read.
 */
public final class PagerContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ViewPager2 shows no pages until the caller gives it an adapter.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout walletContainer;

    @NonNull
    public final TextView videoFeedWalletBalance;

    public PagerContainerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 pager, @NonNull TextView emptyView, @NonNull LinearLayout walletContainer, @NonNull TextView videoFeedWalletBalance) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.emptyView = emptyView;
        this.walletContainer = walletContainer;
        this.videoFeedWalletBalance = videoFeedWalletBalance;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.cl_video_feed_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static PagerContainerBinding bind(@NonNull View root) {
        // Checks run in this order, so with several ids missing, pager's name is reported first,
        // then emptyView's, and so on.
        ViewPager2 pager = root.findViewById(R.id.pager);
        if (pager == null) {
            // getResourceName gives the id's package:type/name form; an id without a name makes it
            // throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.pager));
        }
        TextView emptyView = root.findViewById(R.id.emptyView);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.emptyView));
        }
        // Assigning to a typed local casts the result, so a view of another class under this id
        // throws ClassCastException before the null check.
        LinearLayout walletContainer = root.findViewById(R.id.walletContainer);
        if (walletContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.walletContainer));
        }
        TextView videoFeedWalletBalance = root.findViewById(R.id.videoFeedWalletBalance);
        if (videoFeedWalletBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoFeedWalletBalance));
        }
        // The root is cast last, after all four lookups have passed.
        return new PagerContainerBinding((ConstraintLayout) root, pager, emptyView, walletContainer, videoFeedWalletBalance);
    }
}


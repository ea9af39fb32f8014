/*
 * Wraps the views of the huddle room screen in typed fields: header controls, tab strip, pager,
 * drop banner and progress overlay. inflate creates the layout's root and hands it to bind. bind
 * walks fourteen required children in order and stops at the first one missing; only if all are
 * present does it build the binding around the root cast to ConstraintLayout. The fields are final
 * and refer to views inside that single root, so each inflation needs its own binding.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.mellaren.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of res/layout/cl_huddles_messages_fragment.xml (HuddlesMessagesFragment: a huddle room with its General and VIP pages).
 */
public final class ClHuddlesMessagesFragmentBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it, and it is the same object bind received, only cast.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ShapeableImageView huddlesMessagesHeaderIcon;
    public final TextView headerTitle;
    public final ImageView huddlesMessagesHeaderTrophy;
    public final ImageView huddlesMessagesHeaderAdd;
    public final ImageView walletButton;
    public final TextView huddlesMessagesBalanceLabel;
    public final ImageView settingsButton;
    /**
     * The tab strip and the pager are held as separate fields and nothing in the binding links
     * them, so any pairing of tabs to pages is done by the caller.
     */
    public final TabLayout huddlesMessagesHeaderTabLayout;
    public final ViewPager2 pager;
    /**
     * dropContainer, dropAmount and huddlesMessagesDropAnimation are looked up independently from
     * the root. Each must exist somewhere under it, but they need not be nested in one another.
     */
    public final LinearLayout dropContainer;
    public final TextView dropAmount;
    public final LottieAnimationView huddlesMessagesDropAnimation;
    public final FrameLayout huddlesMessagesProgressContainer;

    /**
     * Private: instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private ClHuddlesMessagesFragmentBinding(ConstraintLayout root, ImageView backButton, ShapeableImageView huddlesMessagesHeaderIcon, TextView headerTitle, ImageView huddlesMessagesHeaderTrophy, ImageView huddlesMessagesHeaderAdd, ImageView walletButton, TextView huddlesMessagesBalanceLabel, ImageView settingsButton, TabLayout huddlesMessagesHeaderTabLayout, ViewPager2 pager, LinearLayout dropContainer, TextView dropAmount, LottieAnimationView huddlesMessagesDropAnimation, FrameLayout huddlesMessagesProgressContainer) {
        this.root = root;
        this.backButton = backButton;
        this.huddlesMessagesHeaderIcon = huddlesMessagesHeaderIcon;
        this.headerTitle = headerTitle;
        this.huddlesMessagesHeaderTrophy = huddlesMessagesHeaderTrophy;
        this.huddlesMessagesHeaderAdd = huddlesMessagesHeaderAdd;
        this.walletButton = walletButton;
        this.huddlesMessagesBalanceLabel = huddlesMessagesBalanceLabel;
        this.settingsButton = settingsButton;
        this.huddlesMessagesHeaderTabLayout = huddlesMessagesHeaderTabLayout;
        this.pager = pager;
        this.dropContainer = dropContainer;
        this.dropAmount = dropAmount;
        this.huddlesMessagesDropAnimation = huddlesMessagesDropAnimation;
        this.huddlesMessagesProgressContainer = huddlesMessagesProgressContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ClHuddlesMessagesFragmentBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root gets no container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static ClHuddlesMessagesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the inflater returns the layout root, not parent.
        // attachToParent then decides whether addView runs, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_huddles_messages_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClHuddlesMessagesFragmentBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // id is reassigned before each lookup so the code after the block can report exactly which
        // child was absent. The order below, from backButton to huddlesMessagesProgressContainer,
        // decides which id is named when several are missing.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesHeaderIcon;
            ShapeableImageView huddlesMessagesHeaderIcon = rootView.findViewById(id);
            if (huddlesMessagesHeaderIcon == null) {
                break missingId;
            }
            id = R.id.headerTitle;
            TextView headerTitle = rootView.findViewById(id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesHeaderTrophy;
            ImageView huddlesMessagesHeaderTrophy = rootView.findViewById(id);
            if (huddlesMessagesHeaderTrophy == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesHeaderAdd;
            ImageView huddlesMessagesHeaderAdd = rootView.findViewById(id);
            if (huddlesMessagesHeaderAdd == null) {
                break missingId;
            }
            id = R.id.walletButton;
            ImageView walletButton = rootView.findViewById(id);
            if (walletButton == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesBalanceLabel;
            TextView huddlesMessagesBalanceLabel = rootView.findViewById(id);
            if (huddlesMessagesBalanceLabel == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            ImageView settingsButton = rootView.findViewById(id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesHeaderTabLayout;
            TabLayout huddlesMessagesHeaderTabLayout = rootView.findViewById(id);
            if (huddlesMessagesHeaderTabLayout == null) {
                break missingId;
            }
            // pager is checked after the header and tab strip, so a layout missing both the tab
            // strip and the pager reports the tab strip.
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.dropContainer;
            LinearLayout dropContainer = rootView.findViewById(id);
            if (dropContainer == null) {
                break missingId;
            }
            id = R.id.dropAmount;
            TextView dropAmount = rootView.findViewById(id);
            if (dropAmount == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesDropAnimation;
            LottieAnimationView huddlesMessagesDropAnimation = rootView.findViewById(id);
            if (huddlesMessagesDropAnimation == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesProgressContainer;
            FrameLayout huddlesMessagesProgressContainer = rootView.findViewById(id);
            if (huddlesMessagesProgressContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root view is not a ConstraintLayout, even
            // when every child was found.
            return new ClHuddlesMessagesFragmentBinding((ConstraintLayout) rootView, backButton, huddlesMessagesHeaderIcon, headerTitle, huddlesMessagesHeaderTrophy, huddlesMessagesHeaderAdd, walletButton, huddlesMessagesBalanceLabel, settingsButton, huddlesMessagesHeaderTabLayout, pager, dropContainer, dropAmount, huddlesMessagesDropAnimation, huddlesMessagesProgressContainer);
        }
        // Reached only through a break. The numeric id is resolved to its resource name, of the
        // form package:id/entry, and wrapped in a NullPointerException so the failure names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

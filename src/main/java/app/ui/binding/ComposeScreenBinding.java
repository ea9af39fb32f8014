package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the compose screen, with a LinearLayout as the root.
 */
public final class ComposeScreenBinding implements f0.g0.a {
    public final LinearLayout root;

    public final TextView label;
    public final EditText searchInput;
    public final RecyclerView list;
    public final EditText filterInput;
    public final LottieAnimationView loader;
    public final LottieAnimationView introAnimation;
    public final TextView title;
    public final EditText messageInput;
    public final ShapeableImageView avatar;
    public final LinearLayout container;
    public final Toolbar toolbar;

    /**
     * Three EditText arguments and several TextView arguments sit side by side, so callers must
     * keep this exact order. Swapping searchInput, filterInput or messageInput compiles and binds
     * the wrong field. The field label takes the parameter named label, not labelSmall.
     */
    public ComposeScreenBinding(LinearLayout root, EditText searchInput, TextView labelSmall,
            ShapeableImageView headerAvatar, RecyclerView list, EditText filterInput,
            TextView filterLabel, LottieAnimationView loader, ShapeableImageView avatar,
            LottieAnimationView introAnimation, TextView title, TextView subtitle, Toolbar toolbar,
            EditText messageInput, LinearLayout container, ImageView icon, TextView label,
            TextView inputLabel, TextView divider, Guideline leftGuidline, Guideline rightGuideline) {
        this.root = root;
        this.searchInput = searchInput;
        this.list = list;
        this.filterInput = filterInput;
        this.loader = loader;
        this.introAnimation = introAnimation;
        this.title = title;
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.messageInput = messageInput;
        this.container = container;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

}

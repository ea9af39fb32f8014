/*
 * Binds the huddles settings screen: a Lottie progress animation, a RecyclerView list, a
 * save-button text view and a toolbar under a ConstraintLayout. inflate creates
 * cl_huddles_settings_fragment and delegates to bind. bind checks five children in order and
 * throws NullPointerException naming the first missing one, so a returned binding never carries a
 * null field.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView huddlesSettingsProgressBar;
    public final RecyclerView recyclerView;
    public final TextView huddlesSettingsSaveButton;
    public final Toolbar toolbar;

    /**
     * title feeds huddlesSettingsSaveButton, which is typed as a TextView. extraText sits between
     * it and toolbar in the argument order.
     */
    public LottieListBinding(ConstraintLayout root, LottieAnimationView animation, RecyclerView recyclerView, TextView title, TextView extraText, Toolbar toolbar) {
        this.root = root;
        this.huddlesSettingsProgressBar = animation;
        this.recyclerView = recyclerView;
        this.huddlesSettingsSaveButton = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LottieListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_huddles_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieListBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // A failed check breaks out of this block with id still set to the view it was looking
        // for.
        missingId: {
            id = R.id.huddlesSettingsProgressBar;
            LottieAnimationView huddlesSettingsProgressBarView = rootView.findViewById(id);
            if (huddlesSettingsProgressBarView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = rootView.findViewById(id);
            if (recyclerViewView == null) {
                break missingId;
            }
            id = R.id.huddlesSettingsSaveButton;
            TextView huddlesSettingsSaveButtonView = rootView.findViewById(id);
            if (huddlesSettingsSaveButtonView == null) {
                break missingId;
            }
            // extraText is required like the others, so a layout without it fails bind even when
            // the list and toolbar exist.
            id = R.id.extraText;
            TextView extraTextView = rootView.findViewById(id);
            if (extraTextView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            return new LottieListBinding((ConstraintLayout) rootView, huddlesSettingsProgressBarView, recyclerViewView, huddlesSettingsSaveButtonView, extraTextView, toolbarView);
        }
        // For example, a missing toolbar after four successful lookups leaves id equal to
        // R.id.toolbar, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of a huddle channel's empty state in typed fields, built once from an inflated
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind finds six
 * required children in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of res/layout/cl_huddles_empty_view.xml (the empty state of a huddle channel).
 */
public final class ClHuddlesEmptyViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShapeableImageView huddlesEmptyViewImg;
    public final TextView huddlesEmptyViewTitle;
    public final TextView huddlesEmptyViewDescription;
    public final LinearLayout huddlesEmptyShareCopyButtons;
    public final TextView huddlesEmptyViewCopy;
    public final TextView huddlesEmptyViewShare;

    private ClHuddlesEmptyViewBinding(LinearLayout root, ShapeableImageView huddlesEmptyViewImg, TextView huddlesEmptyViewTitle, TextView huddlesEmptyViewDescription, LinearLayout huddlesEmptyShareCopyButtons, TextView huddlesEmptyViewCopy, TextView huddlesEmptyViewShare) {
        this.root = root;
        this.huddlesEmptyViewImg = huddlesEmptyViewImg;
        this.huddlesEmptyViewTitle = huddlesEmptyViewTitle;
        this.huddlesEmptyViewDescription = huddlesEmptyViewDescription;
        this.huddlesEmptyShareCopyButtons = huddlesEmptyShareCopyButtons;
        this.huddlesEmptyViewCopy = huddlesEmptyViewCopy;
        this.huddlesEmptyViewShare = huddlesEmptyViewShare;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ClHuddlesEmptyViewBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /** Inflates the layout into parent (added as its child). */
    public static ClHuddlesEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent must be non-null here, because the three-argument form then calls addView on it.
        return inflate(inflater, parent, true);
    }

    public static ClHuddlesEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return the new root instead of parent; attaching
        // is then done by addView only when asked.
        View root = inflater.inflate(R.layout.cl_huddles_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClHuddlesEmptyViewBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each lookup first stores its id, so when a child is null the break leaves id naming that
        // child. For example, if both the title and the copy view are absent, the title's id is
        // reported because it is checked earlier.
        missingId: {
            id = R.id.huddlesEmptyViewImg;
            ShapeableImageView huddlesEmptyViewImg = rootView.findViewById(id);
            if (huddlesEmptyViewImg == null) {
                break missingId;
            }
            id = R.id.huddlesEmptyViewTitle;
            TextView huddlesEmptyViewTitle = rootView.findViewById(id);
            if (huddlesEmptyViewTitle == null) {
                break missingId;
            }
            id = R.id.huddlesEmptyViewDescription;
            TextView huddlesEmptyViewDescription = rootView.findViewById(id);
            if (huddlesEmptyViewDescription == null) {
                break missingId;
            }
            id = R.id.huddlesEmptyShareCopyButtons;
            LinearLayout huddlesEmptyShareCopyButtons = rootView.findViewById(id);
            if (huddlesEmptyShareCopyButtons == null) {
                break missingId;
            }
            id = R.id.huddlesEmptyViewCopy;
            TextView huddlesEmptyViewCopy = rootView.findViewById(id);
            if (huddlesEmptyViewCopy == null) {
                break missingId;
            }
            id = R.id.huddlesEmptyViewShare;
            TextView huddlesEmptyViewShare = rootView.findViewById(id);
            if (huddlesEmptyViewShare == null) {
                break missingId;
            }
            // Reached only when all six children were found. The cast requires the layout's root
            // to be a LinearLayout; otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new ClHuddlesEmptyViewBinding((LinearLayout) rootView, huddlesEmptyViewImg, huddlesEmptyViewTitle, huddlesEmptyViewDescription, huddlesEmptyShareCopyButtons, huddlesEmptyViewCopy, huddlesEmptyViewShare);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The String local shares the label's name, which Java allows because labels have their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the drops_received_container layout: a LinearLayout root with a label, an inner
 * LinearLayout and a FrameLayout. inflate inflates without attaching, optionally adds the root to
 * parent, then bind looks up the three ids in order and throws a NullPointerException naming the
 * first one not found.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SplitContainerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView labelText;

    public final LinearLayout contentLayout;

    public final FrameLayout container;

    /**
     * navigationContainer is stored as contentLayout, and detailsContainer as container.
     */
    public SplitContainerBinding(LinearLayout rootView, TextView labelText,
            LinearLayout navigationContainer, FrameLayout detailsContainer) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.contentLayout = navigationContainer;
        this.container = detailsContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SplitContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.drops_received_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplitContainerBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // id tracks the lookup in progress. If labelText is found but contentLayout is not, the
        // break leaves id as R.id.contentLayout and container is never searched.
        missingId: {
            id = R.id.labelText;
            TextView labelTextView = rootView.findViewById(id);
            if (labelTextView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayoutView = rootView.findViewById(id);
            if (contentLayoutView == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout containerView = rootView.findViewById(id);
            if (containerView == null) {
                break missingId;
            }
            // All three lookups passed. The root is cast, so the layout's top view must be a
            // LinearLayout.
            return new SplitContainerBinding((LinearLayout) rootView, labelTextView, contentLayoutView, containerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the R.layout.settings_item_row layout, a FrameLayout containing a LinearLayout row with a
 * title and an image. There is no separate bind method: inflate itself looks up the three required
 * children in order and throws if any is absent, so a returned binding has no null views.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.app.R;

public final class ItemRowBinding implements ViewBinding {
    public final FrameLayout root;

    public final LinearLayout huddlesMessagesTabRoot;
    public final TextView huddlesMessagesTabLabel;
    public final ImageView huddlesMessagesTabLockImg;

    /**
     * icon fills huddlesMessagesTabLockImg from the cta_button id, and row fills
     * huddlesMessagesTabRoot.
     */
    public ItemRowBinding(FrameLayout root, TextView title, ImageView icon,
            LinearLayout row) {
        this.root = root;
        this.huddlesMessagesTabLabel = title;
        this.huddlesMessagesTabLockImg = icon;
        this.huddlesMessagesTabRoot = row;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the FrameLayout itself, which the constructor call below
        // casts.
        View root = inflater.inflate(R.layout.settings_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id of the first required child that is missing
        int id = R.id.title;
        // id always tracks the lookup in progress, so when a nested check fails the exception
        // names that view; for example, title found but cta_button missing leaves id at
        // R.id.cta_button and row is never searched.
        TextView title = (TextView) root.findViewById(R.id.title);
        if (title != null) {
            id = R.id.cta_button;
            ImageView ctaButton = (ImageView) root.findViewById(R.id.cta_button);
            if (ctaButton != null) {
                id = R.id.row;
                LinearLayout row = (LinearLayout) root.findViewById(R.id.row);
                if (row != null) {
                    return new ItemRowBinding((FrameLayout) root, title, ctaButton, row);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

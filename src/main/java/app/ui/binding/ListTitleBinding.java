/*
 * Binds the R.layout.item_channel_list layout, a ConstraintLayout with a title, a subtitle and a
 * nested RecyclerView. inflate builds the tree and passes the root to bind, which stores the three
 * children found by id, leaving null where an id is absent.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTitleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;
    public final TextView discoverySectionSubtitleLabel;
    public final TextView discoverySectionTitleLabel;

    /**
     * bind passes the discoveryChannelList lookup as list, then the title and subtitle labels in
     * that order.
     */
    public ListTitleBinding(ConstraintLayout root, RecyclerView list, TextView title,
            TextView subtitle) {
        this.root = root;
        this.list = list;
        this.discoverySectionTitleLabel = title;
        this.discoverySectionSubtitleLabel = subtitle;
    }

    public static ListTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the item root for bind to cast; addView follows only when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.item_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListTitleBinding bind(View root) {
        return new ListTitleBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoveryChannelList),
                root.findViewById(R.id.discoverySectionTitleLabel),
                root.findViewById(R.id.discoverySectionSubtitleLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }

}

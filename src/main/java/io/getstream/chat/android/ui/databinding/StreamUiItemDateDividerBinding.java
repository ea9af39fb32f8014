/*
 * Binds the date divider row: a FrameLayout root holding one TextView for the date label. The
 * inflate overloads route through bind, which checks for the label before the private constructor
 * runs, so dateLabel is never null in a built instance.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemDateDividerBinding implements ViewBinding {
    public final TextView dateLabel;
    private final FrameLayout rootView;

    private StreamUiItemDateDividerBinding(
            FrameLayout rootView,
            TextView dateLabel
    ) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StreamUiItemDateDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StreamUiItemDateDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not parent. It
        // is added to parent by hand only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.stream_ui_item_date_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StreamUiItemDateDividerBinding bind(View rootView) {
        // Looks up the required child; if it is missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.dateLabel;
            TextView dateLabel = (TextView) c.d(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new StreamUiItemDateDividerBinding((FrameLayout) rootView, dateLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

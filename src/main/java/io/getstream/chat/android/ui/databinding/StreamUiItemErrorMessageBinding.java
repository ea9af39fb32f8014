/*
 * Binds the error message row, whose layout is a single TextView with no child lookups. bind uses
 * the root itself as both rootView and messageTextView, so the two fields always reference the
 * same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.R;

import java.util.Objects;

public final class StreamUiItemErrorMessageBinding implements ViewBinding {
    public final TextView messageTextView;
    private final TextView rootView;

    private StreamUiItemErrorMessageBinding(
            TextView rootView,
            TextView messageTextView
    ) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static StreamUiItemErrorMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StreamUiItemErrorMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stream_ui_item_error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StreamUiItemErrorMessageBinding bind(View rootView) {
        // A null root fails fast with a NullPointerException whose message is "rootView", before
        // any cast runs.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a TextView throws ClassCastException here, which also covers the
        // cast on the next line.
        TextView messageTextView = (TextView) rootView;

        return new StreamUiItemErrorMessageBinding((TextView) rootView, messageTextView);
    }
}

/*
 * Binds the row for a single file attachment: a ConstraintLayout root with two image views, two
 * text views and a progress bar. inflate lays out the row and optionally adds it to the parent.
 * bind then resolves each child in a fixed order before the private constructor stores them.
 * Construction happens only after every check passes, so each public field of a returned binding
 * is non-null.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import f0.b0.c;

import io.getstream.chat.android.ui.R;

public final class StreamUiItemFileAttachmentBinding implements ViewBinding {
    public final ImageView actionButton;
    public final TextView fileSize;
    public final TextView fileTitle;
    public final ImageView fileTypeIcon;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;

    private StreamUiItemFileAttachmentBinding(
            ConstraintLayout rootView,
            ImageView actionButton,
            TextView fileSize,
            TextView fileTitle,
            ImageView fileTypeIcon,
            ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.fileSize = fileSize;
        this.fileTitle = fileTitle;
        this.fileTypeIcon = fileTypeIcon;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StreamUiItemFileAttachmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StreamUiItemFileAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the row's own root and not parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.stream_ui_item_file_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StreamUiItemFileAttachmentBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A null lookup makes break leave id naming that view. For example, with fileTitle absent,
        // actionButton and fileSize pass, id is R.id.fileTitle, and fileTypeIcon and progressBar
        // are never looked up.
        missingId: {
            id = R.id.actionButton;
            ImageView actionButton = (ImageView) c.d(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = (TextView) c.d(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.fileTitle;
            TextView fileTitle = (TextView) c.d(rootView, id);
            if (fileTitle == null) {
                break missingId;
            }

            id = R.id.fileTypeIcon;
            ImageView fileTypeIcon = (ImageView) c.d(rootView, id);
            if (fileTypeIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) c.d(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // at this cast.
            return new StreamUiItemFileAttachmentBinding((ConstraintLayout) rootView, actionButton, fileSize,
                    fileTitle, fileTypeIcon, progressBar);
        }
        // getResourceName converts the id back to its package:type/entry name, so the exception
        // text identifies the absent view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

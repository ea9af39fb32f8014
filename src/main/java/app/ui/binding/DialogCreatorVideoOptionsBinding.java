/*
 * Gives typed access to the creator's video options sheet: a LinearLayout root with rows for
 * share, copy link, report, not interested, Facebook Reels share, lock and delete. The lock
 * control is a LinearLayout whose icon and label are separate fields. Both inflate overloads
 * inflate unattached, optionally add the view to parent, and pass it to bind. bind checks the nine
 * children in declaration order and throws on the first one not found, so every field of a bound
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

/**
 * View binding of res/layout/dialog_creator_video_options.xml: one final, non-null field per view id the callers read.
 */
public final class DialogCreatorVideoOptionsBinding implements ViewBinding {

    /**
     * This is the layout root itself, returned by getRoot and reached through the cast in bind.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView shareVideoRow;

    @NonNull
    public final TextView copyVideoLinkRow;

    @NonNull
    public final TextView videoOptionsReportBtn;

    @NonNull
    public final TextView notInterestedVideoRow;

    @NonNull
    public final TextView videoOptionsShareToFacebookReelsBtn;

    /**
     * The lock control is a LinearLayout rather than a TextView, so callers change its look
     * through markSubsOnlyIconView and videoOptionsLockBtnLabel.
     */
    @NonNull
    public final LinearLayout videoOptionsLockBtn;

    @NonNull
    public final ImageView markSubsOnlyIconView;

    @NonNull
    public final TextView videoOptionsLockBtnLabel;

    @NonNull
    public final TextView deleteVideoRow;

    /**
     * The constructor is public and does no checks, so code that builds a binding directly must
     * supply non-null views itself.
     */
    public DialogCreatorVideoOptionsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView shareVideoRow, @NonNull TextView copyVideoLinkRow, @NonNull TextView videoOptionsReportBtn, @NonNull TextView notInterestedVideoRow, @NonNull TextView videoOptionsShareToFacebookReelsBtn, @NonNull LinearLayout videoOptionsLockBtn, @NonNull ImageView markSubsOnlyIconView, @NonNull TextView videoOptionsLockBtnLabel, @NonNull TextView deleteVideoRow) {
        this.rootLayout = rootLayout;
        this.shareVideoRow = shareVideoRow;
        this.copyVideoLinkRow = copyVideoLinkRow;
        this.videoOptionsReportBtn = videoOptionsReportBtn;
        this.notInterestedVideoRow = notInterestedVideoRow;
        this.videoOptionsShareToFacebookReelsBtn = videoOptionsShareToFacebookReelsBtn;
        this.videoOptionsLockBtn = videoOptionsLockBtn;
        this.markSubsOnlyIconView = markSubsOnlyIconView;
        this.videoOptionsLockBtnLabel = videoOptionsLockBtnLabel;
        this.deleteVideoRow = deleteVideoRow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCreatorVideoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parameterless form uses no parent and no attaching, so the sheet is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreatorVideoOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, not the parent, so the cast in bind
        // applies to the right view.
        View root = inflater.inflate(R.layout.dialog_creator_video_options, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static DialogCreatorVideoOptionsBinding bind(@NonNull View root) {
        // The checks run in field order, so when several ids are missing, the error names the
        // first one, starting with shareVideoRow.
        TextView shareVideoRow = root.findViewById(R.id.shareVideoRow);
        if (shareVideoRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.shareVideoRow));
        }
        TextView copyVideoLinkRow = root.findViewById(R.id.copyVideoLinkRow);
        if (copyVideoLinkRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.copyVideoLinkRow));
        }
        TextView videoOptionsReportBtn = root.findViewById(R.id.videoOptionsReportBtn);
        if (videoOptionsReportBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoOptionsReportBtn));
        }
        TextView notInterestedVideoRow = root.findViewById(R.id.notInterestedVideoRow);
        if (notInterestedVideoRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.notInterestedVideoRow));
        }
        TextView videoOptionsShareToFacebookReelsBtn = root.findViewById(R.id.videoOptionsShareToFacebookReelsBtn);
        if (videoOptionsShareToFacebookReelsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoOptionsShareToFacebookReelsBtn));
        }
        // This lookup is typed as LinearLayout; if the view with this id is another type, the
        // assignment throws a ClassCastException rather than the null check firing.
        LinearLayout videoOptionsLockBtn = root.findViewById(R.id.videoOptionsLockBtn);
        if (videoOptionsLockBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoOptionsLockBtn));
        }
        // The lock icon is looked up from the root like the others, so it is found even if it sits
        // inside the lock row.
        ImageView markSubsOnlyIconView = root.findViewById(R.id.markSubsOnlyIconView);
        if (markSubsOnlyIconView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.markSubsOnlyIconView));
        }
        TextView videoOptionsLockBtnLabel = root.findViewById(R.id.videoOptionsLockBtnLabel);
        if (videoOptionsLockBtnLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoOptionsLockBtnLabel));
        }
        TextView deleteVideoRow = root.findViewById(R.id.deleteVideoRow);
        if (deleteVideoRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.deleteVideoRow));
        }
        // This is reached only after all nine lookups succeed. The root must be a LinearLayout, or
        // the cast throws.
        return new DialogCreatorVideoOptionsBinding((LinearLayout) root, shareVideoRow, copyVideoLinkRow, videoOptionsReportBtn, notInterestedVideoRow, videoOptionsShareToFacebookReelsBtn, videoOptionsLockBtn, markSubsOnlyIconView, videoOptionsLockBtnLabel, deleteVideoRow);
    }
}


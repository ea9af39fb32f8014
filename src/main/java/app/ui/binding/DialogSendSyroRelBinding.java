/*
 * Turns the inflated dialog layout into typed view references. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up seven children
 * by id and hands them, with the root, to the constructor. bind can also be called on its own for
 * a view inflated elsewhere, and it is where every required-view check happens; the constructor
 * takes whatever it is given. Callers then reach the views through the final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

/**
 * View binding of res/layout/dialog_send_syro_rel.xml: one final, non-null field per view id the callers read.
 */
public final class DialogSendSyroRelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView sendSyroRelMinusImg;

    @NonNull
    public final TextView sendSyroRelAmountLabel;

    @NonNull
    public final ImageView sendSyroRelPlusImg;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchLayout;

    public DialogSendSyroRelBinding(@NonNull LinearLayout rootLayout, @NonNull TextView subtitleText, @NonNull ImageView sendSyroRelMinusImg, @NonNull TextView sendSyroRelAmountLabel, @NonNull ImageView sendSyroRelPlusImg, @NonNull RecyclerView resultList, @NonNull EditText searchInput, @NonNull TextView searchLayout) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.sendSyroRelMinusImg = sendSyroRelMinusImg;
        this.sendSyroRelAmountLabel = sendSyroRelAmountLabel;
        this.sendSyroRelPlusImg = sendSyroRelPlusImg;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the same view bind received, so code that shows the dialog content gets the
        // inflated LinearLayout, not a parent.
        return rootLayout;
    }

    @NonNull
    public static DialogSendSyroRelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the layout's root are dropped, because
        // LayoutInflater resolves them only against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendSyroRelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because passing true would make inflate return the
        // parent instead of the inflated root, and bind would then search and cast the wrong view.
        // The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_send_syro_rel, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static DialogSendSyroRelBinding bind(@NonNull View root) {
        // Checks run in field order, so when several ids are missing the message names only the
        // first, subtitleText before the others.
        TextView subtitleText = root.findViewById(R.id.subtitleText);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.subtitleText));
        }
        ImageView sendSyroRelMinusImg = root.findViewById(R.id.sendSyroRelMinusImg);
        if (sendSyroRelMinusImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sendSyroRelMinusImg));
        }
        TextView sendSyroRelAmountLabel = root.findViewById(R.id.sendSyroRelAmountLabel);
        if (sendSyroRelAmountLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sendSyroRelAmountLabel));
        }
        ImageView sendSyroRelPlusImg = root.findViewById(R.id.sendSyroRelPlusImg);
        if (sendSyroRelPlusImg == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sendSyroRelPlusImg));
        }
        RecyclerView resultList = root.findViewById(R.id.resultList);
        if (resultList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.resultList));
        }
        EditText searchInput = root.findViewById(R.id.searchInput);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.searchInput));
        }
        TextView searchLayout = root.findViewById(R.id.searchLayout);
        if (searchLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.searchLayout));
        }
        // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException
        // after all seven lookups have passed.
        return new DialogSendSyroRelBinding((LinearLayout) root, subtitleText, sendSyroRelMinusImg, sendSyroRelAmountLabel, sendSyroRelPlusImg, resultList, searchInput, searchLayout);
    }
}


/*
 * Wraps the views of the giveaway dialog layout so callers reach them through typed fields instead
 * of repeated id lookups. Either inflate overload creates the layout's root and hands it to bind.
 * bind looks each child up by id once and passes the results to the private constructor. After
 * that the fields never change and stay tied to that one root view.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

/**
 * Binding of res/layout/cl_giveaway_dialog.xml (the giveaway bottom sheet of LoggedInFragment).
 */
public final class ClGiveawayDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView giveawayBackgroundImg;
    @NonNull
    public final View giveawayBackgroundShadow;
    @NonNull
    public final TextView giveawayTitle;
    @NonNull
    public final TextView giveawayAmount;
    @NonNull
    public final TextView giveawayDescription;
    @NonNull
    public final TextView giveawayExpireDate;
    @NonNull
    public final Button giveawayGotItButton;

    private ClGiveawayDialogBinding(@NonNull View rootView, @NonNull ImageView giveawayBackgroundImg,
            @NonNull View giveawayBackgroundShadow, @NonNull TextView giveawayTitle,
            @NonNull TextView giveawayAmount, @NonNull TextView giveawayDescription,
            @NonNull TextView giveawayExpireDate, @NonNull Button giveawayGotItButton) {
        this.rootView = rootView;
        this.giveawayBackgroundImg = giveawayBackgroundImg;
        this.giveawayBackgroundShadow = giveawayBackgroundShadow;
        this.giveawayTitle = giveawayTitle;
        this.giveawayAmount = giveawayAmount;
        this.giveawayDescription = giveawayDescription;
        this.giveawayExpireDate = giveawayExpireDate;
        this.giveawayGotItButton = giveawayGotItButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClGiveawayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClGiveawayDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root rather
        // than parent, which is what bind needs. parent still supplies layout params, and the root
        // is added by hand afterwards. When attachToParent is true, parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.cl_giveaway_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClGiveawayDialogBinding bind(@NonNull View root) {
        return new ClGiveawayDialogBinding(root,
                root.findViewById(R.id.giveawayBackgroundImg), root.findViewById(R.id.giveawayBackgroundShadow),
                root.findViewById(R.id.giveawayTitle), root.findViewById(R.id.giveawayAmount),
                root.findViewById(R.id.giveawayDescription), root.findViewById(R.id.giveawayExpireDate),
                root.findViewById(R.id.giveawayGotItButton));
    }
}

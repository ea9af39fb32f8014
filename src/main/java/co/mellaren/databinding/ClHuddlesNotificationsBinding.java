/*
 * Wraps the views of a huddle's notification settings screen in typed fields. There is a toolbar;
 * the GA section has a radio group, a checkbox, three radio buttons and a warning text; the VIP
 * section has a radio group with four radio buttons. inflate creates the root and passes it to
 * bind, which checks twelve required children in order and throws, naming the first one absent.
 * Otherwise bind builds the binding around the root cast to LinearLayout, and the fields keep
 * referring to views of that one inflation.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

/**
 * Binding of res/layout/cl_huddles_notifications.xml (HuddlesNotificationsFragment: notification settings of a huddle).
 */
public final class ClHuddlesNotificationsBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar huddlesNotificationsToolbar;
    public final RadioGroup huddlesNotificationsGARadioGroup;
    /**
     * Typed CheckBox, not RadioButton, so a RadioGroup's single-choice rule, which covers only
     * RadioButtons, does not apply to it.
     */
    public final CheckBox huddlesNotificationsGAAllMessages;
    public final RadioButton huddlesNotificationsGACreator;
    public final RadioButton huddlesNotificationsGASelf;
    public final RadioButton huddlesNotificationsGANone;
    /**
     * Warning text tied by name to the all-messages option; the binding only holds it, and showing
     * or hiding it is up to the caller.
     */
    public final TextView huddlesNotificationsGAAllMessagesWarning;
    public final RadioGroup huddlesNotificationsVipRadioGroup;
    /**
     * The VIP section has its all option among its RadioButtons, unlike the GA section, where that
     * option is the checkbox.
     */
    public final RadioButton huddlesNotificationsVipAll;
    public final RadioButton huddlesNotificationsVipCreator;
    public final RadioButton huddlesNotificationsVipSelf;
    public final RadioButton huddlesNotificationsVipNone;

    /**
     * Private: only bind calls it, after every lookup succeeded.
     */
    private ClHuddlesNotificationsBinding(LinearLayout root, Toolbar huddlesNotificationsToolbar, RadioGroup huddlesNotificationsGARadioGroup, CheckBox huddlesNotificationsGAAllMessages, RadioButton huddlesNotificationsGACreator, RadioButton huddlesNotificationsGASelf, RadioButton huddlesNotificationsGANone, TextView huddlesNotificationsGAAllMessagesWarning, RadioGroup huddlesNotificationsVipRadioGroup, RadioButton huddlesNotificationsVipAll, RadioButton huddlesNotificationsVipCreator, RadioButton huddlesNotificationsVipSelf, RadioButton huddlesNotificationsVipNone) {
        this.root = root;
        this.huddlesNotificationsToolbar = huddlesNotificationsToolbar;
        this.huddlesNotificationsGARadioGroup = huddlesNotificationsGARadioGroup;
        this.huddlesNotificationsGAAllMessages = huddlesNotificationsGAAllMessages;
        this.huddlesNotificationsGACreator = huddlesNotificationsGACreator;
        this.huddlesNotificationsGASelf = huddlesNotificationsGASelf;
        this.huddlesNotificationsGANone = huddlesNotificationsGANone;
        this.huddlesNotificationsGAAllMessagesWarning = huddlesNotificationsGAAllMessagesWarning;
        this.huddlesNotificationsVipRadioGroup = huddlesNotificationsVipRadioGroup;
        this.huddlesNotificationsVipAll = huddlesNotificationsVipAll;
        this.huddlesNotificationsVipCreator = huddlesNotificationsVipCreator;
        this.huddlesNotificationsVipSelf = huddlesNotificationsVipSelf;
        this.huddlesNotificationsVipNone = huddlesNotificationsVipNone;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ClHuddlesNotificationsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ClHuddlesNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the inflater returns the layout root itself; if attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cl_huddles_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClHuddlesNotificationsBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // id always holds the id of the lookup in progress, so a break leaves the missing child's
        // id for the error after the block. The buttons are found from rootView, which searches
        // the whole tree, not from their radio groups.
        missingId: {
            id = R.id.huddlesNotificationsToolbar;
            Toolbar huddlesNotificationsToolbar = rootView.findViewById(id);
            if (huddlesNotificationsToolbar == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsGARadioGroup;
            RadioGroup huddlesNotificationsGARadioGroup = rootView.findViewById(id);
            if (huddlesNotificationsGARadioGroup == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsGAAllMessages;
            CheckBox huddlesNotificationsGAAllMessages = rootView.findViewById(id);
            if (huddlesNotificationsGAAllMessages == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsGACreator;
            RadioButton huddlesNotificationsGACreator = rootView.findViewById(id);
            if (huddlesNotificationsGACreator == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsGASelf;
            RadioButton huddlesNotificationsGASelf = rootView.findViewById(id);
            if (huddlesNotificationsGASelf == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsGANone;
            RadioButton huddlesNotificationsGANone = rootView.findViewById(id);
            if (huddlesNotificationsGANone == null) {
                break missingId;
            }
            // The warning is checked after the three GA radio buttons and before the VIP group, so
            // if it and a VIP button are both missing, the warning's id is reported.
            id = R.id.huddlesNotificationsGAAllMessagesWarning;
            TextView huddlesNotificationsGAAllMessagesWarning = rootView.findViewById(id);
            if (huddlesNotificationsGAAllMessagesWarning == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsVipRadioGroup;
            RadioGroup huddlesNotificationsVipRadioGroup = rootView.findViewById(id);
            if (huddlesNotificationsVipRadioGroup == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsVipAll;
            RadioButton huddlesNotificationsVipAll = rootView.findViewById(id);
            if (huddlesNotificationsVipAll == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsVipCreator;
            RadioButton huddlesNotificationsVipCreator = rootView.findViewById(id);
            if (huddlesNotificationsVipCreator == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsVipSelf;
            RadioButton huddlesNotificationsVipSelf = rootView.findViewById(id);
            if (huddlesNotificationsVipSelf == null) {
                break missingId;
            }
            id = R.id.huddlesNotificationsVipNone;
            RadioButton huddlesNotificationsVipNone = rootView.findViewById(id);
            if (huddlesNotificationsVipNone == null) {
                break missingId;
            }
            // Reached only when all twelve lookups found a view; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ClHuddlesNotificationsBinding((LinearLayout) rootView, huddlesNotificationsToolbar, huddlesNotificationsGARadioGroup, huddlesNotificationsGAAllMessages, huddlesNotificationsGACreator, huddlesNotificationsGASelf, huddlesNotificationsGANone, huddlesNotificationsGAAllMessagesWarning, huddlesNotificationsVipRadioGroup, huddlesNotificationsVipAll, huddlesNotificationsVipCreator, huddlesNotificationsVipSelf, huddlesNotificationsVipNone);
        }
        // getResourceName turns the int id into its readable resource name, so the
        // NullPointerException message identifies the view absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the root and the OK button of the subscription setup's approval step. The only inflate
 * form takes a parent and an attach flag. It inflates the layout unattached, adds it to parent on
 * request, and passes the root to bind, which finds the button by id.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

/**
 * Binding of res/layout/cl_subs_setup_approval_fragment.xml (the "under review" step of the
 * subscription setup).
 */
public final class ClSubsSetupApprovalFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Button subsSetupApprovalOkBtn;

    private ClSubsSetupApprovalFragmentBinding(@NonNull View rootView, @NonNull Button subsSetupApprovalOkBtn) {
        this.rootView = rootView;
        this.subsSetupApprovalOkBtn = subsSetupApprovalOkBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClSubsSetupApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, as addView is called on it.
        View root = inflater.inflate(R.layout.cl_subs_setup_approval_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClSubsSetupApprovalFragmentBinding bind(@NonNull View root) {
        // The button is looked up once, and the binding keeps that reference.
        return new ClSubsSetupApprovalFragmentBinding(root, root.findViewById(R.id.subsSetupApprovalOkBtn));
    }
}

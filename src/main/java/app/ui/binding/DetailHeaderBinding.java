/*
 * Gives a subscription setup summary screen typed access to its button, toolbar and labels.
 * inflate creates cl_subs_setup_summary_fragment and passes its root to bind. bind looks up every
 * child by id and feeds them to the constructor by position. No lookup is checked, so a child the
 * layout lacks leaves its field null. A child of the wrong type fails with ClassCastException when
 * its argument is converted to the parameter type.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.mellaren.R;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class DetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button subsSetupSummaryCtaBtn;
    public final TextView subsSetupSummarySubPriceLabel;
    public final TextView subsSetupSummaryWelcomeMessageTitleLabel;
    public final Toolbar subsSetupSummaryToolbar;
    public final TextView subsSetupSummaryWelcomeMessageLabel;
    public final TextView subsSetupSummaryPaymentMethodLabel;

    /**
     * Parameter names differ from the ids they receive. Following bind's argument order, titleText
     * gets subsSetupSummarySubPriceLabel, subtitleText gets the welcome-message title, footerText
     * gets the welcome message and statusText gets the payment method label.
     */
    public DetailHeaderBinding(ConstraintLayout root, Guideline startGuide, Guideline endGuide, Button button, TextView titleText, TextView extraText1, TextView subtitleText, TextView extraText2, TextView extraText3, TextView extraText4, Toolbar toolbar, TextView footerText, TextView statusText) {
        this.root = root;
        this.subsSetupSummaryCtaBtn = button;
        this.subsSetupSummarySubPriceLabel = titleText;
        this.subsSetupSummaryWelcomeMessageTitleLabel = subtitleText;
        this.subsSetupSummaryToolbar = toolbar;
        this.subsSetupSummaryWelcomeMessageLabel = footerText;
        this.subsSetupSummaryPaymentMethodLabel = statusText;
    }

    public static DetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs in order to
        // cast it to ConstraintLayout. Attaching is left to the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.cl_subs_setup_summary_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailHeaderBinding bind(View root) {
        // findViewById is generic here, so each result is cast to its parameter type at this call.
        // The order of the lookups must line up with the constructor's parameter list.
        return new DetailHeaderBinding((ConstraintLayout) root,
                root.findViewById(R.id.subsSetupSummaryStartGuide),
                root.findViewById(R.id.subsSetupSummaryEndGuide),
                root.findViewById(R.id.subsSetupSummaryCtaBtn),
                root.findViewById(R.id.subsSetupSummarySubPriceLabel),
                root.findViewById(R.id.subsSetupSummarySubPriceTitleLabel),
                root.findViewById(R.id.subsSetupSummaryWelcomeMessageTitleLabel),
                root.findViewById(R.id.subsSetupSummaryPaymentMethodTitleLabel),
                root.findViewById(R.id.subsSetupSummaryNoteLabel),
                root.findViewById(R.id.subsSetupSummaryFooterLabel),
                root.findViewById(R.id.subsSetupSummaryToolbar),
                root.findViewById(R.id.subsSetupSummaryWelcomeMessageLabel),
                root.findViewById(R.id.subsSetupSummaryPaymentMethodLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

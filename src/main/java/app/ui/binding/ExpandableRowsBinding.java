/*
 * Binds a profile section made of action rows, labels and icons under a ConstraintLayout;
 * ScrollProfileBinding's constructor takes this type for that section. bind walks a fixed sequence
 * of lookups by literal id, each nested inside the previous null check, so the binding is built
 * only when every required child exists. After construction it sets three mutable fields through
 * separate lookups that are not checked, so those may be null. If any required child is missing,
 * bind throws NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

public final class ExpandableRowsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout profileActions;
    public final TextView profileBio;
    public final TextView label2;
    public final LinearLayout row2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final LinearLayout profileJoinHuddleBtn;
    public final LinearLayout profileOpenHuddleBtn;
    public final LinearLayout profileSeeLess;
    public final LinearLayout profileSeeMore;
    public final ImageView profileVerifiedIcon;

    /**
     * This field is non-final and set by the constructor from its subtitle parameter, which bind
     * fills from the third required lookup. It is non-null right after bind but may be reassigned
     * later.
     */
    public TextView profileDisplayNameLabel;

    /**
     * bind fills this after construction with an unchecked lookup, so it is null when the layout
     * has no profileAvatarImg view.
     */
    public ImageView avatar;

    /**
     * bind sets this after construction without a null check, so callers must allow for null.
     */
    public LinearLayout profileSyroRelBtn;

    public ImageView profileSyroRelToolTip;

    /**
     * Arguments arrive in lookup order. For example, profileActions gets the first view found,
     * profileBio the second, profileSeeMore the fourteenth and profileVerifiedIcon the sixteenth.
     * Changing bind's argument list shifts which view each field holds.
     */
    public ExpandableRowsBinding(ConstraintLayout root, LinearLayout row1, TextView label1, TextView subtitle, LinearLayout container, TextView label2, LinearLayout row2, ImageView icon1, LinearLayout extraRow, ImageView icon2, LinearLayout row3, LinearLayout row4, LinearLayout row5, TextView text, LinearLayout row6, TextView extraText, ImageView icon3) {
        this.root = root;
        this.profileActions = row1;
        this.profileBio = label1;
        this.label2 = label2;
        this.row2 = row2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.profileJoinHuddleBtn = row3;
        this.profileOpenHuddleBtn = row4;
        this.profileSeeLess = row5;
        this.profileSeeMore = row6;
        this.profileVerifiedIcon = icon3;
        this.profileDisplayNameLabel = subtitle;
    }

    public static ExpandableRowsBinding bind(View rootView) {
        // id starts with the first literal and is reassigned before each lookup. Whenever a check
        // fails, it already holds the id of the view that was not found.
        int id = 2131363034;
        // Each lookup uses the same literal that was just stored in id. The two must stay in step
        // for the error message to name the right view.
        LinearLayout row1 = rootView.findViewById(2131363034);
        if (row1 != null) {
            id = 2131363038;
            TextView label1 = rootView.findViewById(2131363038);
            if (label1 != null) {
                id = 2131363039;
                TextView subtitle = rootView.findViewById(2131363039);
                if (subtitle != null) {
                    id = 2131363041;
                    LinearLayout container = rootView.findViewById(2131363041);
                    if (container != null) {
                        id = 2131363042;
                        TextView label2 = rootView.findViewById(2131363042);
                        if (label2 != null) {
                            id = 2131363043;
                            LinearLayout row2 = rootView.findViewById(2131363043);
                            if (row2 != null) {
                                id = 2131363044;
                                ImageView icon1 = rootView.findViewById(2131363044);
                                if (icon1 != null) {
                                    id = 2131363049;
                                    LinearLayout extraRow = rootView.findViewById(2131363049);
                                    if (extraRow != null) {
                                        id = 2131363050;
                                        ImageView icon2 = rootView.findViewById(2131363050);
                                        if (icon2 != null) {
                                            id = 2131363051;
                                            LinearLayout row3 = rootView.findViewById(2131363051);
                                            if (row3 != null) {
                                                id = 2131363053;
                                                LinearLayout row4 = rootView.findViewById(2131363053);
                                                if (row4 != null) {
                                                    id = 2131363063;
                                                    LinearLayout row5 = rootView.findViewById(2131363063);
                                                    if (row5 != null) {
                                                        id = 2131363064;
                                                        TextView text = rootView.findViewById(2131363064);
                                                        if (text != null) {
                                                            id = 2131363065;
                                                            LinearLayout row6 = rootView.findViewById(2131363065);
                                                            if (row6 != null) {
                                                                id = 2131363068;
                                                                TextView extraText = rootView.findViewById(2131363068);
                                                                if (extraText != null) {
                                                                    id = 2131363077;
                                                                    ImageView icon3 = rootView.findViewById(2131363077);
                                                                    if (icon3 != null) {
                                                                        // This is reached only when all sixteen lookups
                                                                        // returned non-null. Every final field other than
                                                                        // root therefore holds a view those lookups found.
                                                                        ExpandableRowsBinding binding = new ExpandableRowsBinding((ConstraintLayout) rootView, row1,
                                                                                label1, subtitle, container, label2, row2, icon1, extraRow, icon2,
                                                                                row3, row4, row5, text, row6, extraText, icon3);
                                                                        // Header views the profile screens read besides the rows above.
                                                                        binding.avatar = rootView.findViewById(R.id.profileAvatarImg);
                                                                        // Unlike the chained lookups, these may return null
                                                                        // without any exception being thrown.
                                                                        binding.profileSyroRelBtn = rootView.findViewById(R.id.profileSyroRelBtn);
                                                                        binding.profileSyroRelToolTip = rootView.findViewById(R.id.profileSyroRelToolTip);
                                                                        return binding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here by falling out of whichever check failed first. For example, if the
        // first four lookups succeed and the fifth returns null, id holds the fifth literal, and
        // getResourceName turns it into the package:type/entry name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

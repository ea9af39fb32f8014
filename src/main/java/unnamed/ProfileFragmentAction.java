package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.profile.ui.JoinHuddleContinuation;
import app.profile.ui.ProfileActionsHandler;
import app.core.base.social.follow.FollowState;
import app.ui.util.ViewExtensionsKt;
import app.profile.SafeUserProfile;

import co.mellaren.app.profile.main.ProfileFragment;
import co.mellaren.app.profile.main.ProfileViewModel;
import co.mellaren.app.view.OptionButton;
import co.mellaren.core.models.Huddle;

import java.util.Objects;

/**
 * Runs one of four no-argument actions on the fragment. The index is fixed at construction and
 * picks the action: 0 joins the huddle, 1 republishes the current huddle, 2 goes back, and 3 opens
 * the options dialog.
 */
public final class ProfileFragmentAction extends m0.y.c.n implements m0.y.b.a {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // m0.y.b.a
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // `throw null` raises a NullPointerException, so an index outside 0..3
                        // fails only when the action is invoked, not when it is constructed.
                        throw null;
                    }
                    Context context = ((ProfileFragment) this.fragment).requireContext();
                    m0.y.c.l.d(context, "requireContext()");
                    // Only the FOLLOWING state counts as following. A null or any other follow
                    // state gives false, and isFollowing itself is never null.
                    Boolean isFollowing = Boolean.valueOf(((ProfileFragment) this.fragment).getVm().followState.getValue() == FollowState.FOLLOWING);
                    SafeUserProfile value = ((ProfileFragment) this.fragment).getVm().pageState.getValue();
                    // This stays null while pageState has no profile. In that case the block and
                    // follow buttons keep their inflated visibility.
                    Boolean isBlocked = value != null ? value.blocked : null;
                    ProfileActionsHandler profileActionsHandler = new ProfileActionsHandler((ProfileFragment) this.fragment);
                    m0.y.c.l.e(context, "context");
                    m0.y.c.l.e(profileActionsHandler, "onSelect");
                    View view = LayoutInflater.from(context).inflate(2131558524, null, false);
                    // missingId is updated before each lookup, so the exception below names the
                    // first button that was not found.
                    int missingId = 2131363054;
                    OptionButton blockButton = (OptionButton) view.findViewById(2131363054);
                    if (blockButton != null) {
                        missingId = 2131363056;
                        OptionButton extraOptionButton = (OptionButton) view.findViewById(2131363056);
                        if (extraOptionButton != null) {
                            missingId = 2131363057;
                            OptionButton followButton = (OptionButton) view.findViewById(2131363057);
                            if (followButton != null) {
                                missingId = 2131363058;
                                OptionButton notificationButton = (OptionButton) view.findViewById(2131363058);
                                if (notificationButton != null) {
                                    missingId = 2131363059;
                                    OptionButton reportButton = (OptionButton) view.findViewById(2131363059);
                                    if (reportButton != null) {
                                        missingId = 2131363060;
                                        OptionButton unblockButton = (OptionButton) view.findViewById(2131363060);
                                        if (unblockButton != null) {
                                            missingId = 2131363061;
                                            OptionButton unfollowButton = (OptionButton) view.findViewById(2131363061);
                                            if (unfollowButton != null) {
                                                // The cast assumes the inflated root view is a
                                                // LinearLayout.
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                h0.j.a.e.i.d dialog = new h0.j.a.e.i.d(context);
                                                dialog.setContentView(linearLayout);
                                                // Follow visibility is set whenever the blocked
                                                // state is known, because isFollowing is always
                                                // non-null.
                                                if (isBlocked != null) {
                                                    boolean blocked = isBlocked.booleanValue();
                                                    m0.y.c.l.d(unblockButton, "binding.profileOptionsUnBlockBtn");
                                                    ViewExtensionsKt.setVisible(unblockButton, blocked);
                                                    m0.y.c.l.d(blockButton, "binding.profileOptionsBlockBtn");
                                                    ViewExtensionsKt.setVisible(blockButton, !blocked);
                                                    if (isFollowing != null) {
                                                        boolean following = isFollowing.booleanValue();
                                                        m0.y.c.l.d(unfollowButton, "binding.profileOptionsUnfollowBtn");
                                                        // A blocked profile shows neither follow nor
                                                        // unfollow. Otherwise exactly one of the two is
                                                        // visible.
                                                        ViewExtensionsKt.setVisible(unfollowButton, following && !blocked);
                                                        m0.y.c.l.d(followButton, "binding.profileOptionsFollowBtn");
                                                        ViewExtensionsKt.setVisible(followButton, !following && !blocked);
                                                    }
                                                }
                                                // Each button gets its own BlockDialogAction index
                                                // and shares the same dialog and handler. Keep these
                                                // index-to-button pairs in step with
                                                // BlockDialogAction.
                                                ViewExtensionsKt.setOnClick(reportButton, new BlockDialogAction(0, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(extraOptionButton, new BlockDialogAction(1, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(followButton, new BlockDialogAction(2, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(unfollowButton, new BlockDialogAction(3, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(notificationButton, new BlockDialogAction(4, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(blockButton, new BlockDialogAction(5, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(unblockButton, new BlockDialogAction(6, dialog, profileActionsHandler));
                                                dialog.show();
                                                return m0.r.a;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only when one of the seven lookups returned null.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                ((ProfileFragment) this.fragment).getVm().onBackClick();
                return m0.r.a;
            }
            // If currentHuddle is null, huddleLive is left unchanged.
            ProfileViewModel vm = ((ProfileFragment) this.fragment).getVm();
            Huddle huddle = vm.currentHuddle;
            if (huddle != null) {
                vm.huddleLive.setValue(huddle);
            }
            return m0.r.a;
        }
        // requireNonNull makes a null view model fail here, before the coroutine is handed to R0.
        ProfileViewModel vm2 = ((ProfileFragment) this.fragment).getVm();
        Objects.requireNonNull(vm2);
        m0.c0.b0.b.b.n.m1.v.R0(f0.p.a.l(vm2), null, null, new JoinHuddleContinuation(vm2, null), 3, null);
        return m0.r.a;
    }

    public ProfileFragmentAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}

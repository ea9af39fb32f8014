/*
 * Bundles four no-argument actions for a ProfileFragment, and the index picks which one runs.
 * Index 0 launches a JoinHuddleContinuation coroutine in the view model's scope. Index 1 writes
 * the view model's current huddle to huddleLive when there is one. Index 2 forwards a back click.
 * Index 3 builds and shows a bottom sheet of profile options, with button visibility taken from
 * the view model's follow state and page state at the moment it opens. Each option button in that
 * sheet gets a BlockDialogAction that shares the dialog and one ProfileActionsHandler built for
 * the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.profile.ui.JoinHuddleContinuation;
import app.profile.ui.ProfileActionsHandler;
import app.discovery.model.FollowState;
import app.ui.util.ViewExtensionsKt;
import app.profile.SafeUserProfile;

import co.mellaren.app.profile.main.ProfileFragment;
import co.mellaren.app.profile.main.ProfileViewModel;
import co.mellaren.app.view.OptionButton;
import co.mellaren.core.models.Huddle;

import java.util.Objects;

public final class ProfileFragmentAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object fragment;

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // An index outside 0 to 3 throws NullPointerException.
                        throw null;
                    }
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so index 3 must only run while the fragment is attached.
                    Context context = ((ProfileFragment) this.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // isFollowing is boxed from a primitive comparison, so it is never null. A
                    // null follow state compares unequal to FOLLOWING and therefore counts as not
                    // following.
                    Boolean isFollowing = Boolean.valueOf(((ProfileFragment) this.fragment).getVm().getFollowState().getValue() == FollowState.FOLLOWING);
                    SafeUserProfile value = ((ProfileFragment) this.fragment).getVm().getPageState().getValue();
                    // isBlocked is null while the page state holds no profile. In that case the
                    // whole visibility block below is skipped, and each button keeps whatever
                    // visibility the layout gives it.
                    Boolean isBlocked = value != null ? value.getBlocked() : null;
                    // One handler instance is shared by all seven button actions, and each action
                    // also receives the same dialog.
                    ProfileActionsHandler profileActionsHandler = new ProfileActionsHandler((ProfileFragment) this.fragment);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(profileActionsHandler, "onSelect");
                    // The layout is inflated with no parent and not attached. That lets its root
                    // be cast to LinearLayout below and set as the dialog's whole content.
                    View view = LayoutInflater.from(context).inflate(2131558524, null, false);
                    // missingId is updated before each lookup. If a lookup returns null, the
                    // exception at the end names that button's resource.
                    int missingId = 2131363054;
                    OptionButton blockButton = (OptionButton) view.findViewById(2131363054);
                    // The nested checks run in a fixed order. Any null lookup falls straight
                    // through to the NullPointerException below, so the dialog is never created
                    // and no listener is set.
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
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
                                                dialog.setContentView(linearLayout);
                                                // Unblock shows only when blocked and block only
                                                // when not blocked. Follow and unfollow are both
                                                // hidden while blocked. For example, blocked=false
                                                // with following=true shows block and unfollow and
                                                // hides unblock and follow.
                                                if (isBlocked != null) {
                                                    boolean blocked = isBlocked.booleanValue();
                                                    Intrinsics.checkNotNullExpressionValue(unblockButton, "binding.profileOptionsUnBlockBtn");
                                                    ViewExtensionsKt.setVisible(unblockButton, blocked);
                                                    Intrinsics.checkNotNullExpressionValue(blockButton, "binding.profileOptionsBlockBtn");
                                                    ViewExtensionsKt.setVisible(blockButton, !blocked);
                                                    // This check always passes, because isFollowing was
                                                    // boxed from a boolean.
                                                    if (isFollowing != null) {
                                                        boolean following = isFollowing.booleanValue();
                                                        Intrinsics.checkNotNullExpressionValue(unfollowButton, "binding.profileOptionsUnfollowBtn");
                                                        ViewExtensionsKt.setVisible(unfollowButton, following && !blocked);
                                                        Intrinsics.checkNotNullExpressionValue(followButton, "binding.profileOptionsFollowBtn");
                                                        ViewExtensionsKt.setVisible(followButton, !following && !blocked);
                                                    }
                                                }
                                                // Each option button gets a distinct index from 0 to
                                                // 6, each paired with the same dialog and handler.
                                                ViewExtensionsKt.setOnClick(reportButton, new BlockDialogAction(0, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(extraOptionButton, new BlockDialogAction(1, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(followButton, new BlockDialogAction(2, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(unfollowButton, new BlockDialogAction(3, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(notificationButton, new BlockDialogAction(4, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(blockButton, new BlockDialogAction(5, dialog, profileActionsHandler));
                                                ViewExtensionsKt.setOnClick(unblockButton, new BlockDialogAction(6, dialog, profileActionsHandler));
                                                // The sheet is shown only after all seven listeners
                                                // are attached.
                                                dialog.show();
                                                return kotlin.Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the id into its resource name for the message.
                    // Reaching this line means one of the seven option buttons was not in the
                    // inflated view.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                ((ProfileFragment) this.fragment).getVm().onBackClick();
                return kotlin.Unit.INSTANCE;
            }
            ProfileViewModel vm = ((ProfileFragment) this.fragment).getVm();
            Huddle huddle = vm.getCurrentHuddle();
            // With no current huddle the action does nothing. Otherwise that huddle is written to
            // huddleLive.
            if (huddle != null) {
                vm.getHuddleLive().setValue(huddle);
            }
            return kotlin.Unit.INSTANCE;
        }
        ProfileViewModel vm2 = ((ProfileFragment) this.fragment).getVm();
        // If getVm returned null, this throws NullPointerException before any coroutine is
        // started.
        Objects.requireNonNull(vm2);
        // The coroutine runs in viewModelScope with an empty extra context and the default start.
        // It is tied to the view model's lifetime, and is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JoinHuddleContinuation(vm2, null));
        return kotlin.Unit.INSTANCE;
    }

    public ProfileFragmentAction(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }
}

/*
 * Handles a row's check toggle: stores the followed state on the row, redraws that row, and
 * reports the row id and new state through the adapter's onFollow callback.
 */
package app.onboarding.follow.adapter;

import android.widget.CompoundButton;

public final class FollowItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingFollowRow item;
    public final FollowAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        item.setFollowed(isChecked);
        // Uses the position captured at construction, so the redraw targets that index.
        adapter.notifyItemChanged(position);
        adapter.getOnFollow().invoke(item.getId(), isChecked);
    }

    public FollowItemCheckListener(OnboardingFollowRow item, FollowAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }
}

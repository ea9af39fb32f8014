package app.onboarding.follow.adapter;

import android.widget.CompoundButton;

public final class FollowItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FollowItem item;
    public final FollowAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The model is updated before the notify, so the rebound row shows the new state. The
        // callback then gets the id and new state.
        item.checked = isChecked;
        adapter.notifyItemChanged(position);
        adapter.onFollowItemCheckListener.invoke(item.id, isChecked);
    }

    public FollowItemCheckListener(FollowItem item, FollowAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }
}

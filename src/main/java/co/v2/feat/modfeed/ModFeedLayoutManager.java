/*
 * Linear layout manager that reports it cannot scroll vertically, so RecyclerView ignores vertical
 * drags and flings.
 */
package co.v2.feat.modfeed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ModFeedLayoutManager extends LinearLayoutManager {
    public ModFeedLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

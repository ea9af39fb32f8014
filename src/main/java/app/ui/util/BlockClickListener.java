/*
 * Adapts a Kotlin no-argument function to a View click listener; each click invokes the stored
 * block and ignores which view was clicked.
 */
package app.ui.util;

import android.view.View;

public final class BlockClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 block;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 block = this.block;
        // A null block is only detected here, so the failure appears on the first click, not at
        // construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
        block.invoke();
    }

    public BlockClickListener(kotlin.jvm.functions.Function0 block) {
        this.block = block;
    }
}

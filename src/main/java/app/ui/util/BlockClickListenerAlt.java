package app.ui.util;

import android.view.View;

/**
 * Invokes block on every click and ignores which view was clicked.
 */
public final class BlockClickListenerAlt implements View.OnClickListener {
    public final m0.y.b.a block;

    @Override
    public final void onClick(View view) {
        m0.y.b.a block = this.block;
        m0.y.c.l.e(block, "$block");
        block.invoke();
    }

    public BlockClickListenerAlt(m0.y.b.a block) {
        this.block = block;
    }
}

/*
 * Holds two one-argument handlers that each take a MotionEvent, act on the object stored in
 * player, and return Boolean.FALSE. Index 0 passes the event and field C to the static method b,
 * but only while u.l0 is true. Index 1 sets field B to the negation of f().
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.MotionEvent;

public final class PlayerTouchAction extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;
    public final Object player;

    @Override // m0.y.b.l
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // An index other than 0 or 1 throws NullPointerException before the argument is
                // read.
                throw null;
            }
            // The argument must be a non-null MotionEvent. A null fails this check before B is
            // written.
            Intrinsics.checkNotNullParameter((MotionEvent) obj, "it");
            h0.o.a.c.d.b touchedPlayer = (h0.o.a.c.d.b) this.player;
            // B is set from what f() returns now, not from B's previous value.
            touchedPlayer.B = !touchedPlayer.f();
            return Boolean.FALSE;
        }
        MotionEvent motionEvent = (MotionEvent) obj;
        Intrinsics.checkNotNullParameter(motionEvent, "it");
        h0.o.a.c.d.b playerView = (h0.o.a.c.d.b) this.player;
        // When this flag is false, the event is dropped and FALSE is still returned.
        if (playerView.u.l0) {
            h0.o.a.c.d.b.b(playerView, motionEvent, playerView.C);
        }
        return Boolean.FALSE;
    }

    /**
     * super(1) gives the Kotlin Lambda an arity of one, which matches Function1.
     */
    public PlayerTouchAction(int i, Object obj) {
        super(1);
        this.index = i;
        this.player = obj;
    }
}

package app2;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseDialogFragment implements i0.a.a.c.b.d.b, GeneratedComponent {
}

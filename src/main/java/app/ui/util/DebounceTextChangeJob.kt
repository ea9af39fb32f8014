package app.ui.util

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Simple debouncer that waits 500 ms before invoking [onDebounced],
 * but only if [latestText] still equals [snapshot] by then.
 */
suspend fun debounceTextChangeJob(
    latestText: Ref.ObjectRef<String?>,
    snapshot: String?,
    onDebounced: (String?) -> Unit
) {
    delay(500L)
    // A newer change overwrites latestText during the 500 ms wait, so only the last pending call
    // fires.
    if (latestText.element == snapshot) {
        onDebounced(snapshot)
    }
}

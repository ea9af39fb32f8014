/*
 * Version-1 payload; its motd is the android field, which may be null.
 */
package co.v2.model.auth

import androidx.annotation.Keep

@Keep
data class MotdV1(val android: Motd?) : VersionedMotd {
    override val motd: Motd?
        get() = android
}

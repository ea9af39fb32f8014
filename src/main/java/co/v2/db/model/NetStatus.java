/*
 * Three status constants with no fields; @Keep preserves their names through code shrinking.
 */
package co.v2.db.model;

import androidx.annotation.Keep;

@Keep
public enum NetStatus {
    PENDING,
    UPLOADING,
    SUCCESS
}

/*
 * Two activity subtype constants; @Keep preserves their names through code shrinking.
 */
package co.v2.model;

import androidx.annotation.Keep;

@Keep
public enum ActivitySubType {
    comment_mention,
    post_mention
}

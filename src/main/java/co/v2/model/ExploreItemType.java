/*
 * Six explore item kinds; @Keep preserves the constant names through shrinking.
 */
package co.v2.model;

import androidx.annotation.Keep;

@Keep
public enum ExploreItemType {
    small,
    medium,
    large,
    divider,
    header,
    link,
}

/*
 * Four explore background kinds; @Keep preserves the constant names through shrinking.
 */
package co.v2.model;

import androidx.annotation.Keep;

@Keep
public enum ExploreBackgroundType {
    color,
    video,
    image,
    animated
}

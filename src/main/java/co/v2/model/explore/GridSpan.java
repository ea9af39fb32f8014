/*
 * Immutable grid placement holding position x, y and size width, height, decoded by Moshi from the
 * JSON keys x, y, w and h. equals, hashCode and toString all use every one of the four ints.
 */
package co.v2.model.explore;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GridSpan {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public GridSpan(int x, int y, @Json(name = "w") int width, @Json(name = "h") int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getX() {
        return this.x;
    }

    public final GridSpan copy(int x, int y, @Json(name = "w") int width, @Json(name = "h") int height) {
        return new GridSpan(x, y, width, height);
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GridSpan) {
                GridSpan span = (GridSpan) o;
                // Two spans are equal only when all four values match; the same size at a
                // different x or y is a different span.
                if (x == span.x && y == span.y && width == span.width && height == span.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 fold in that order; for x=1, y=2, w=3, h=4 it gives (1*31+2)=33,
        // 33*31+3=1026, 1026*31+4=31810. Large values wrap around silently in int arithmetic.
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "GridSpan(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}

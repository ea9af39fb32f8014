/*
 * Holds two public static int arrays: a two-entry one and an empty one.
 */
package app;

public final class ResourceIds {
    public static final int[] sharedIds = {0x7f0406c8, 0x7f0406f9};
    public static final int[] emptyIds = {};
}

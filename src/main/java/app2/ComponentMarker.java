package app2;

/**
 * The marker argument the component constructors take (Dagger's private-constructor marker); it is
 * never created or read.
 */
public final class ComponentMarker {
    private ComponentMarker() {
    }
}

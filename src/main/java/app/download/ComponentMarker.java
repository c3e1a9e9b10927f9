package app.download;

/**
 * Marks the component constructors that only the component itself calls; always passed as null.
 */
public final class ComponentMarker {
    /**
     * Private and never called, so no instance exists and null is the only value.
     */
    private ComponentMarker() {
    }
}

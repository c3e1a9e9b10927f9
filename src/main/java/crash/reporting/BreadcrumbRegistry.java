package crash.reporting;

/** Takes a listener for breadcrumb events. */
public interface BreadcrumbRegistry {
    /**
     * Takes the listener that breadcrumb events are passed to.
     */
    void register(BreadcrumbListener listener);
}

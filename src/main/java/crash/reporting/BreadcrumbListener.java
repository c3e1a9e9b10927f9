package crash.reporting;

/** Hears breadcrumb events. */
public interface BreadcrumbListener {}

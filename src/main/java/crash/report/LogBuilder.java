package crash.report;

/** The marker a private constructor of a value type is reached through. */
public final class LogBuilder {}

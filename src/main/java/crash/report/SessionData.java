package crash.report;

/** The data of a crash session fixed at its start. */
public abstract class SessionData {

  /** The operating system's data. */
  public abstract static class OsData {
    /** Whether the device is rooted. */
    public abstract boolean isRooted();

    /** The OS code name. */
    public abstract String osCodeName();

    /** The OS release. */
    public abstract String osRelease();
  }
}

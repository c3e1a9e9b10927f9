package crash.report;

/** The data of a crash session fixed at its start. */
public abstract class c0_2 {

  /** The operating system's data. */
  public abstract static class c_2 {
    /** Whether the device is rooted. */
    public abstract boolean a();

    /** The OS code name. */
    public abstract String b();

    /** The OS release. */
    public abstract String c();
  }
}

package crash.report;

/** The crash report's value types, read through their accessors. */
public abstract class a0_2 {

  /** A session. */
  public abstract static class e_2 {

    /** An event of the session. */
    public abstract static class d_2 {

      /** A log line attached to the event. */
      public abstract static class d_3 {
        /** The log content. */
        public abstract String a();
      }
    }

    /** The device's operating system. */
    public abstract static class e_3 {
      /** The build version. */
      public abstract String a();

      /** The platform. */
      public abstract int b();

      /** The version. */
      public abstract String c();

      /** Whether the device is jailbroken. */
      public abstract boolean d();
    }

    /** The session's user. */
    public abstract static class f_2 {
      /** The user's identifier. */
      public abstract String a();
    }
  }
}

package crash.report;

/** The crash report's value types, read through their accessors. */
public abstract class CrashReport {

  /** A session. */
  public abstract static class Session {

    /** An event of the session. */
    public abstract static class Event {

      /** A log line attached to the event. */
      public abstract static class Log {
        /** The log content. */
        public abstract String content();
      }
    }

    /** The device's operating system. */
    public abstract static class OperatingSystem {
      /** The build version. */
      public abstract String buildVersion();

      /** The platform. */
      public abstract int platform();

      /** The version. */
      public abstract String version();

      /** Whether the device is jailbroken. */
      public abstract boolean isJailbroken();
    }

    /** The session's user. */
    public abstract static class User {
      /** The user's identifier. */
      public abstract String identifier();
    }
  }
}

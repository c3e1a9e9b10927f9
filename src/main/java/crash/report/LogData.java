package crash.report;

/**
 * Holds log content. Equal to any instance of the base type whose content() equals content; content must
 * be non-null for equals and hashCode.
 */
public final class LogData extends CrashReport.Session.Event.Log {

  public final String content;

  public LogData(final String content, final LogBuilder logs) {
    this.content = content;
  }

  @Override
  public String content() {
    return this.content;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof CrashReport.Session.Event.Log) {
      final CrashReport.Session.Event.Log logs = (CrashReport.Session.Event.Log) obj;
      return this.content.equals(logs.content());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.content.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Log{content=" + this.content + "}";
  }

}

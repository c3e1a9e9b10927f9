package crash.report;

import crash.report.a0_2;

/**
 * Holds log content. Equal to any instance of the base type whose a() equals content; content must
 * be non-null for equals and hashCode.
 */
public final class LogData extends a0_2.e_2.d_2.d_3 {

  public final String content;

  public LogData(final String content, final LogBuilder logs) {
    this.content = content;
  }

  @Override
  public String a() {
    return this.content;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof a0_2.e_2.d_2.d_3) {
      final a0_2.e_2.d_2.d_3 logs = (a0_2.e_2.d_2.d_3) obj;
      return this.content.equals(logs.a());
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

package crash.report;

import crash.report.c0_2;

public final class OsReport extends c0_2.c_2 {

  public final String osRelease;

  public final String osCodeName;

  public final boolean rooted;

  /**
   * Null osRelease or osCodeName is rejected with NullPointerException, checked in that order, so
   * equals and hashCode can dereference both.
   */
  public OsReport(String osRelease, String osCodeName, boolean rooted) {
    if (osRelease == null) {
      throw new NullPointerException("Null osRelease");
    } else {
      this.osRelease = osRelease;
      if (osCodeName == null) {
        throw new NullPointerException("Null osCodeName");
      } else {
        this.osCodeName = osCodeName;
        this.rooted = rooted;
      }
    }
  }

  public boolean a() {
    return this.rooted;
  }

  public String b() {
    return this.osCodeName;
  }

  public String c() {
    return this.osRelease;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof c0_2.c_2)) {
      return false;
    } else {
      c0_2.c_2 other = (c0_2.c_2)o;
      return this.osRelease.equals(other.c()) && this.osCodeName.equals(other.b()) && this.rooted == other.a();
    }
  }

  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.osRelease.hashCode();
    h *= 1000003;
    h ^= this.osCodeName.hashCode();
    h *= 1000003;
    h ^= this.rooted ? 1231 : 1237;
    return h;
  }

  /**
   * The printed labels are OsData and isRooted, not the class and field names.
   */
  public String toString() {
    return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
  }

}

/*
 * Immutable OS record for session data holding a release string, a code name and a rooted flag,
 * with value equality against any SessionData.OsData that reports the same three values.
 */
package crash.report;

public final class OsReport extends SessionData.OsData {

  public final String osRelease;

  public final String osCodeName;

  public final boolean rooted;

  public OsReport(String osRelease, String osCodeName, boolean rooted) {
    // Nulls are rejected in field order, so when both strings are null the message names
    // osRelease.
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

  public boolean isRooted() {
    return this.rooted;
  }

  public String osCodeName() {
    return this.osCodeName;
  }

  public String osRelease() {
    return this.osRelease;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SessionData.OsData)) {
      return false;
    } else {
      SessionData.OsData other = (SessionData.OsData)o;
      return this.osRelease.equals(other.osRelease()) && this.osCodeName.equals(other.osCodeName()) && this.rooted == other.isRooted();
    }
  }

  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.osRelease.hashCode();
    h *= 1000003;
    h ^= this.osCodeName.hashCode();
    h *= 1000003;
    // Uses the same 1231 and 1237 values that Boolean.hashCode gives for true and false.
    h ^= this.rooted ? 1231 : 1237;
    return h;
  }

  public String toString() {
    // The label is OsData rather than this class's own name.
    return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
  }

}

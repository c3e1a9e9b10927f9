/*
 * Immutable value describing the operating system of a crash-report session: a platform code,
 * version, build version and jailbroken flag. It compares equal to any
 * CrashReport.Session.OperatingSystem whose accessors return the same four values, and its hash
 * mixes those same fields, so equal objects hash alike. version and buildVersion are dereferenced
 * in equals and hashCode, so both must be non-null there.
 */
package crash.report;

public final class OperatingSystemInfo extends CrashReport.Session.OperatingSystem {

  public final int platform;
  public final String version;
  public final String buildVersion;
  public final boolean jailbroken;

  public OperatingSystemInfo(final int platform, final String version, final String buildVersion, final boolean jailbroken, final OperatingSystemBuilder operatingSys) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }

  @Override
  public String buildVersion() {
    return this.buildVersion;
  }

  @Override
  public int platform() {
    return this.platform;
  }

  @Override
  public String version() {
    return this.version;
  }

  @Override
  public boolean isJailbroken() {
    return this.jailbroken;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof CrashReport.Session.OperatingSystem) {
      final CrashReport.Session.OperatingSystem operatingSys = (CrashReport.Session.OperatingSystem) obj;
      return this.platform == operatingSys.platform()
          && this.version.equals(operatingSys.version())
          && this.buildVersion.equals(operatingSys.buildVersion())
          && this.jailbroken == operatingSys.isJailbroken();
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, so field order matters;
    // the first step gives 1 * 1000003 = 1000003, which is then XOR-ed with platform.
    int h = 1;
    h *= 1000003;
    h ^= this.platform;
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= this.buildVersion.hashCode();
    h *= 1000003;
    h ^= this.jailbroken ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "OperatingSystem{"
        + "platform=" + this.platform
        + ", version=" + this.version
        + ", buildVersion=" + this.buildVersion
        + ", jailbroken=" + this.jailbroken
        + "}";
  }

}

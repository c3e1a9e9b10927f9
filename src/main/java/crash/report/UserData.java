/*
 * Immutable user record that holds only an identifier and compares equal to any
 * CrashReport.Session.User with an equal identifier.
 */
package crash.report;

public final class UserData extends CrashReport.Session.User {

  public final String identifier;

  public UserData(final String identifier, final UserBuilder user) {
    this.identifier = identifier;
  }

  @Override
  public String identifier() {
    return this.identifier;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof CrashReport.Session.User) {
      final CrashReport.Session.User user = (CrashReport.Session.User) o;
      // identifier must be non-null here and in hashCode, since both dereference it and the
      // constructor does not check it.
      return this.identifier.equals(user.identifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.identifier.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "User{identifier=" + this.identifier + "}";
  }

}

package crash.report;

import crash.report.a0_2;

/**
 * Equality is by identifier alone, against any instance of the base type; identifier must be
 * non-null for equals and hashCode.
 */
public final class UserData extends a0_2.e_2.f_2 {

  public final String identifier;

  public UserData(final String identifier, final UserBuilder user) {
    this.identifier = identifier;
  }

  @Override
  public String a() {
    return this.identifier;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof a0_2.e_2.f_2) {
      final a0_2.e_2.f_2 user = (a0_2.e_2.f_2) o;
      return this.identifier.equals(user.a());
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

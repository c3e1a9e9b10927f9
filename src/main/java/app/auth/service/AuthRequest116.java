/*
 * No fields of its own; the common Reader handles its parceling.
 */
package app.auth.service;

public final class AuthRequest116 extends AuthRequest {
    public static final Reader<AuthRequest116> CREATOR = new Reader<>(AuthRequest116::new, AuthRequest116[]::new);
}
